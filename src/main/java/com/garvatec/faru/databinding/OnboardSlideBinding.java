/*
 * Turns the onboard_slide layout into a typed holder for its RelativeLayout root and four child
 * views. Both inflate overloads end in bind, which looks up each child by id and constructs the
 * holder only when all four exist, so no public field is ever null. Otherwise bind throws, naming
 * the first missing id.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class OnboardSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final TextView slideText;

  @NonNull
  public final TextView slideTitle;

  /**
   * Private, so bind is the only path to an instance.
   */
  private OnboardSlideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLL,
      @NonNull ImageView slideImage, @NonNull TextView slideText, @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.backLL = backLL;
    this.slideImage = slideImage;
    this.slideText = slideText;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater makes no layout params for the root; it gets defaults when
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.onboard_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardSlideBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // Breaking out skips the return and reaches the throw; with backLL present but slideImage
    // missing, id is R.id.slideImage when the block exits.
    missingId: {
      id = R.id.backLL;
      LinearLayout backLL = ViewBindings.findChildViewById(rootView, id);
      if (backLL == null) {
        break missingId;
      }

      id = R.id.slideImage;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.slideText;
      TextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      id = R.id.slideTitle;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      return new OnboardSlideBinding((RelativeLayout) rootView, backLL, slideImage, slideText,
          slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
