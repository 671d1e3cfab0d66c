/*
 * Binds the rv_layout layout: a RelativeLayout root holding a Button, a TextView and an ImageView,
 * found by the ids not_button, not_title and rv_logo. Both inflate overloads end in bind, which
 * returns a holder only when all three are found and otherwise throws naming the first missing id.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class RvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button notButton;

  @NonNull
  public final TextView notTitle;

  @NonNull
  public final ImageView rvLogo;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private RvLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button notButton,
      @NonNull TextView notTitle, @NonNull ImageView rvLogo) {
    this.rootView = rootView;
    this.notButton = notButton;
    this.notTitle = notTitle;
    this.rvLogo = rvLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, so bind gets the
    // RelativeLayout; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      // The id is not_button while the field is notButton, so a failure here reports not_button in
      // the message.
      id = R.id.not_button;
      Button notButton = ViewBindings.findChildViewById(rootView, id);
      if (notButton == null) {
        break missingId;
      }

      id = R.id.not_title;
      TextView notTitle = ViewBindings.findChildViewById(rootView, id);
      if (notTitle == null) {
        break missingId;
      }

      id = R.id.rv_logo;
      ImageView rvLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new RvLayoutBinding((RelativeLayout) rootView, notButton, notTitle, rvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
