/*
 * Binds the content_home layout, whose ConstraintLayout root holds a CoordinatorLayout, a floating
 * action button, a ListView and fm. inflate builds the tree and calls bind. bind finds the four
 * views by id in field order and throws on the first missing one, so every field is non-null.
 * getRoot returns the ConstraintLayout.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ListView wordListView;

  private ContentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fabSearch,
      @NonNull FrameLayout fm, @NonNull ListView wordListView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabSearch = fabSearch;
    this.fm = fm;
    this.wordListView = wordListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks to the error code below, skipping the constructor; the
    // first missing id in this order is the one reported.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.wordListView;
      ListView wordListView = ViewBindings.findChildViewById(rootView, id);
      if (wordListView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast, so a layout whose root is
      // not a ConstraintLayout throws ClassCastException.
      return new ContentHomeBinding((ConstraintLayout) rootView, coordinatorLayout, fabSearch, fm,
          wordListView);
    }
    // The message carries the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
