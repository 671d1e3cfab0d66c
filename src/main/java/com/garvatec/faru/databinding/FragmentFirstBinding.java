/*
 * Binds the fragment_first layout: a CoordinatorLayout root with a ViewPager2, two arrow image
 * views and a TabLayout. inflate builds the tree and passes it to bind, which checks the four IDs
 * in order. bind returns the binding only when all four are found, otherwise it throws naming the
 * first missing one.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvatec.faru.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 fragmentContainer;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFirstBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 fragmentContainer, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the CoordinatorLayout root take layout params
    // that fit that parent.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    // Attaching through addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of the lookups below decides which ID is reported; if, for example, leftArrow and
    // tabLayout are both absent, id holds leftArrow's ID at the break, because fragmentContainer
    // succeeded and leftArrow is checked next.
    missingId: {
      id = R.id.fragmentContainer;
      ViewPager2 fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires fragment_first's root to be a CoordinatorLayout; any other type fails
      // here with ClassCastException.
      return new FragmentFirstBinding((CoordinatorLayout) rootView, fragmentContainer, leftArrow,
          rightArrow, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
