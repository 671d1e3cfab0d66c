/*
 * Binds the pop_inapp layout into one holder: a LinearLayout root with twenty children, among them
 * a ViewPager, two LinearLayouts, four Buttons and thirteen TextViews. Both inflate overloads pass
 * the root to bind, which checks each child by id in the order written and builds the holder only
 * when all twenty are found. Because construction is private and gated by bind, every public field
 * is non-null; the first missing id, in that order, is named in the thrown NullPointerException.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvatec.faru.R;

public final class PopInappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Accessed as MonthlyPrice with a capital M, matching the id R.id.MonthlyPrice; the other price
   * fields start lowercase.
   */
  @NonNull
  public final TextView MonthlyPrice;

  @NonNull
  public final TextView aMonth;

  @NonNull
  public final TextView aYear;

  @NonNull
  public final TextView accountNameTV;

  @NonNull
  public final TextView billedMonthlyTV;

  @NonNull
  public final TextView billedOneTimeTV;

  @NonNull
  public final TextView billedYearlyTV;

  @NonNull
  public final Button buttonLife;

  @NonNull
  public final Button buttonMon;

  @NonNull
  public final Button buttonYear;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout closeLL;

  @NonNull
  public final LinearLayout dotsLL;

  @NonNull
  public final TextView inAppTV;

  @NonNull
  public final ViewPager inAppViewPager;

  @NonNull
  public final TextView lifePrice;

  @NonNull
  public final TextView lifetimeTV;

  @NonNull
  public final TextView monthlyTV;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yearlyTV;

  /**
   * Called only from bind once all twenty lookups have returned views, so each argument is
   * non-null.
   */
  private PopInappBinding(@NonNull LinearLayout rootView, @NonNull TextView MonthlyPrice,
      @NonNull TextView aMonth, @NonNull TextView aYear, @NonNull TextView accountNameTV,
      @NonNull TextView billedMonthlyTV, @NonNull TextView billedOneTimeTV,
      @NonNull TextView billedYearlyTV, @NonNull Button buttonLife, @NonNull Button buttonMon,
      @NonNull Button buttonYear, @NonNull Button closeButton, @NonNull LinearLayout closeLL,
      @NonNull LinearLayout dotsLL, @NonNull TextView inAppTV, @NonNull ViewPager inAppViewPager,
      @NonNull TextView lifePrice, @NonNull TextView lifetimeTV, @NonNull TextView monthlyTV,
      @NonNull TextView yearlyPrice, @NonNull TextView yearlyTV) {
    this.rootView = rootView;
    this.MonthlyPrice = MonthlyPrice;
    this.aMonth = aMonth;
    this.aYear = aYear;
    this.accountNameTV = accountNameTV;
    this.billedMonthlyTV = billedMonthlyTV;
    this.billedOneTimeTV = billedOneTimeTV;
    this.billedYearlyTV = billedYearlyTV;
    this.buttonLife = buttonLife;
    this.buttonMon = buttonMon;
    this.buttonYear = buttonYear;
    this.closeButton = closeButton;
    this.closeLL = closeLL;
    this.dotsLL = dotsLL;
    this.inAppTV = inAppTV;
    this.inAppViewPager = inAppViewPager;
    this.lifePrice = lifePrice;
    this.lifetimeTV = lifetimeTV;
    this.monthlyTV = monthlyTV;
    this.yearlyPrice = yearlyPrice;
    this.yearlyTV = yearlyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInappBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching; the root then has no layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the pop_inapp root itself, not the parent, which
    // is what bind must receive; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInappBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // Any null lookup breaks to the throw after the block; since MonthlyPrice is checked first, a
    // layout missing every child reports MonthlyPrice.
    missingId: {
      id = R.id.MonthlyPrice;
      TextView MonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyPrice == null) {
        break missingId;
      }

      id = R.id.aMonth;
      TextView aMonth = ViewBindings.findChildViewById(rootView, id);
      if (aMonth == null) {
        break missingId;
      }

      id = R.id.aYear;
      TextView aYear = ViewBindings.findChildViewById(rootView, id);
      if (aYear == null) {
        break missingId;
      }

      id = R.id.accountNameTV;
      TextView accountNameTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTV == null) {
        break missingId;
      }

      id = R.id.billedMonthlyTV;
      TextView billedMonthlyTV = ViewBindings.findChildViewById(rootView, id);
      if (billedMonthlyTV == null) {
        break missingId;
      }

      id = R.id.billedOneTimeTV;
      TextView billedOneTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (billedOneTimeTV == null) {
        break missingId;
      }

      id = R.id.billedYearlyTV;
      TextView billedYearlyTV = ViewBindings.findChildViewById(rootView, id);
      if (billedYearlyTV == null) {
        break missingId;
      }

      id = R.id.buttonLife;
      // A view with this id of another class than Button makes the inferred cast throw
      // ClassCastException here, not the missing-view exception.
      Button buttonLife = ViewBindings.findChildViewById(rootView, id);
      if (buttonLife == null) {
        break missingId;
      }

      id = R.id.buttonMon;
      Button buttonMon = ViewBindings.findChildViewById(rootView, id);
      if (buttonMon == null) {
        break missingId;
      }

      id = R.id.buttonYear;
      Button buttonYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonYear == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeLL;
      // findChildViewById calls findViewById on each direct child of the root, so nesting depth
      // does not matter, but a view that is the root itself is never matched.
      LinearLayout closeLL = ViewBindings.findChildViewById(rootView, id);
      if (closeLL == null) {
        break missingId;
      }

      id = R.id.dotsLL;
      LinearLayout dotsLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsLL == null) {
        break missingId;
      }

      id = R.id.inAppTV;
      TextView inAppTV = ViewBindings.findChildViewById(rootView, id);
      if (inAppTV == null) {
        break missingId;
      }

      id = R.id.inAppViewPager;
      // Typed as the androidx ViewPager; a view of another pager class with this id would throw
      // ClassCastException at this assignment.
      ViewPager inAppViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inAppViewPager == null) {
        break missingId;
      }

      id = R.id.lifePrice;
      TextView lifePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifePrice == null) {
        break missingId;
      }

      id = R.id.lifetimeTV;
      TextView lifetimeTV = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeTV == null) {
        break missingId;
      }

      id = R.id.monthlyTV;
      TextView monthlyTV = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTV == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      // yearlyTV is the last check; once it passes, only the root cast below can still fail.
      id = R.id.yearlyTV;
      TextView yearlyTV = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a root of
      // another type, even with every child present.
      return new PopInappBinding((LinearLayout) rootView, MonthlyPrice, aMonth, aYear, accountNameTV,
          billedMonthlyTV, billedOneTimeTV, billedYearlyTV, buttonLife, buttonMon, buttonYear,
          closeButton, closeLL, dotsLL, inAppTV, inAppViewPager, lifePrice, lifetimeTV, monthlyTV,
          yearlyPrice, yearlyTV);
    }
    // The id left from the failed step is turned into its full resource name; for a missing
    // yearlyTV the message ends with :id/yearlyTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
