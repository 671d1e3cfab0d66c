/*
 * Wraps the onboard_window layout: a LinearLayout root holding a ViewPager and a LinearLayout
 * named dotsLL. Both inflate overloads go through bind, which returns a holder only when both
 * children are found by id and throws otherwise.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvatec.faru.R;

public final class OnboardWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotsLL;

  @NonNull
  public final ViewPager onBoardViewPager;

  private OnboardWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotsLL,
      @NonNull ViewPager onBoardViewPager) {
    this.rootView = rootView;
    this.dotsLL = dotsLL;
    this.onBoardViewPager = onBoardViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent only for layout params here; the view is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardWindowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.dotsLL;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when the root is not a ViewGroup, so such a root fails right here.
      LinearLayout dotsLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsLL == null) {
        break missingId;
      }

      id = R.id.onBoardViewPager;
      ViewPager onBoardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardViewPager == null) {
        break missingId;
      }

      return new OnboardWindowBinding((LinearLayout) rootView, dotsLL, onBoardViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
