/*
 * Binds the fragment_language1 layout: a FrameLayout root holding an ExpandableListView and a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds both children by ID and
 * returns the binding, or throws naming the first one it could not find.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class FragmentLanguage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView lan1EListView;

  @NonNull
  public final LinearLayout linearLay;

  private FragmentLanguage1Binding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView lan1EListView, @NonNull LinearLayout linearLay) {
    this.rootView = rootView;
    this.lan1EListView = lan1EListView;
    this.linearLay = linearLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only sets the root's layout params here; addView below attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguage1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The list is looked up before the LinearLayout, so if both are missing the message names
    // lan1EListView.
    missingId: {
      id = R.id.lan1EListView;
      ExpandableListView lan1EListView = ViewBindings.findChildViewById(rootView, id);
      if (lan1EListView == null) {
        break missingId;
      }

      // The linear_lay ID is also used by the fragment_language0 binding; the lookup only searches
      // under this rootView, so the shared name does not clash.
      id = R.id.linear_lay;
      LinearLayout linearLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentLanguage1Binding((FrameLayout) rootView, lan1EListView, linearLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
