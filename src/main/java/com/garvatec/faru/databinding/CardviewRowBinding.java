/*
 * Binds the cardview_row layout, whose CardView root contains two image views, a chip, a relative
 * layout and a title text. Unlike the other fields, cardView is not looked up: bind casts the root
 * itself into it, so cardView and getRoot() return the same object. The other five views are found
 * by id, and bind throws naming the first one absent, so no field is ever null.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.material.chip.Chip;

public final class CardviewRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Chip osChip;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtTitle;

  private CardviewRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteImageView, @NonNull ImageView imageView, @NonNull Chip osChip,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteImageView = deleteImageView;
    this.imageView = imageView;
    this.osChip = osChip;
    this.relativeLayout = relativeLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so parent only supplies layout params; attaching is
    // done below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root into cardView before any lookup, so a root that is not a CardView throws
   * ClassCastException ahead of the missing-view check; the root is taken directly because a
   * search among its children would not return the root itself.
   */
  @NonNull
  public static CardviewRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    CardView cardView = (CardView) rootView;

    int id;
    // A failed lookup breaks out of this block to the error code below; the five lookups run in a
    // fixed order, and only the first missing id is reported.
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.osChip;
      Chip osChip = ViewBindings.findChildViewById(rootView, id);
      if (osChip == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the cardView field, and only after
      // all five lookups succeeded.
      return new CardviewRowBinding((CardView) rootView, cardView, deleteImageView, imageView,
          osChip, relativeLayout, txtTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
