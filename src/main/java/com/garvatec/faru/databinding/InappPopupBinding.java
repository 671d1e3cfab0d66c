/*
 * Binds the inapp_popup layout, whose root is a ConstraintLayout, to seven typed child views:
 * three Buttons, a LinearLayout, a ViewPager, a CardView and an ImageView. The inflate overloads
 * build the tree and feed its root to bind. bind resolves each child by id in declaration order
 * and constructs the binding only after all seven are found. If one is absent, bind throws a
 * NullPointerException carrying that view's resource name. Once constructed, the binding's fields
 * never change, and getRoot returns the same ConstraintLayout each time.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvatec.faru.R;

public final class InappPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout dotsLL;

  @NonNull
  public final ViewPager inAppViewPager;

  @NonNull
  public final CardView inappPopupCV;

  @NonNull
  public final ImageView inappPopupCloseButton;

  @NonNull
  public final Button upgrade2PremiumButton;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private InappPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull LinearLayout dotsLL, @NonNull ViewPager inAppViewPager,
      @NonNull CardView inappPopupCV, @NonNull ImageView inappPopupCloseButton,
      @NonNull Button upgrade2PremiumButton) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.dotsLL = dotsLL;
    this.inAppViewPager = inAppViewPager;
    this.inappPopupCV = inappPopupCV;
    this.inappPopupCloseButton = inappPopupCloseButton;
    this.upgrade2PremiumButton = upgrade2PremiumButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects. The view is attached below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.inapp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappPopupBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the message after a break names the exact
    // missing view.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.dotsLL;
      LinearLayout dotsLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsLL == null) {
        break missingId;
      }

      id = R.id.inAppViewPager;
      // The ViewPager is looked up like any other child. The binding only stores it; no adapter is
      // set here.
      ViewPager inAppViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inAppViewPager == null) {
        break missingId;
      }

      id = R.id.inappPopupCV;
      CardView inappPopupCV = ViewBindings.findChildViewById(rootView, id);
      if (inappPopupCV == null) {
        break missingId;
      }

      id = R.id.inappPopupCloseButton;
      ImageView inappPopupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (inappPopupCloseButton == null) {
        break missingId;
      }

      id = R.id.upgrade2PremiumButton;
      Button upgrade2PremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (upgrade2PremiumButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded. The cast assumes that the layout's
      // top view is a ConstraintLayout.
      return new InappPopupBinding((ConstraintLayout) rootView, button1, button2, dotsLL,
          inAppViewPager, inappPopupCV, inappPopupCloseButton, upgrade2PremiumButton);
    }
    // For example, if button1 and button2 exist but dotsLL does not, id equals R.id.dotsLL here,
    // and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
