/*
 * Binds the inapp_slide layout, a RelativeLayout root with a LinearLayout, an ImageView and a
 * TextView. Callers either inflate the layout through this class or hand an existing view to bind.
 * Either way bind finds the three children by id, in the order backLL, slideImage, slideTitle. It
 * returns a binding only if all three exist and throws a NullPointerException with the first
 * missing name otherwise.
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

public final class InappSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final TextView slideTitle;

  private InappSlideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLL,
      @NonNull ImageView slideImage, @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.backLL = backLL;
    this.slideImage = slideImage;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. When attachToParent is true, the view
    // is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inapp_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, so the throw below
    // reports the first child that is missing.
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

      id = R.id.slideTitle;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // a ClassCastException.
      return new InappSlideBinding((RelativeLayout) rootView, backLL, slideImage, slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
