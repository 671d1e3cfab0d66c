/*
 * Binds the word screen layout, a CoordinatorLayout that holds an AppBarLayout, two text views, a
 * TabLayout, a ViewPager2, a CardView, a TemplateView, several linear layouts and two floating
 * action buttons. inflate builds R.layout.activity_word and hands its root to bind, which resolves
 * every required child by id in a fixed order. The first id not found under the root is reported
 * in a NullPointerException. Otherwise all views go to the private constructor and are held in
 * final fields for the life of the binding.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvatec.faru.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWordBinding implements ViewBinding {
  /**
   * Root of the tree; mainContent refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView TranscriptionTextView;

  @NonNull
  public final TextView WordTextView;

  @NonNull
  public final LinearLayout adBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 container;

  /**
   * Found by id under the root, so it is a nested CoordinatorLayout distinct from rootView and
   * mainContent.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final FloatingActionButton fabSearchWA10;

  @NonNull
  public final LinearLayout historyBar;

  @NonNull
  public final HorizontalScrollView historyBarHSV;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final LinearLayout linearLay10;

  @NonNull
  public final LinearLayout linearLay11;

  /**
   * Set from the root itself in bind and never looked up, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout onlineSourcesButton1;

  @NonNull
  public final FloatingActionButton otFab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final CardView wordCardView;

  private ActivityWordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView TranscriptionTextView, @NonNull TextView WordTextView,
      @NonNull LinearLayout adBar, @NonNull AppBarLayout appbar, @NonNull ViewPager2 container,
      @NonNull CoordinatorLayout coordinatorLayout2,
      @NonNull FloatingActionButton fabSearchWA10, @NonNull LinearLayout historyBar,
      @NonNull HorizontalScrollView historyBarHSV, @NonNull LinearLayout linearLay,
      @NonNull LinearLayout linearLay10, @NonNull LinearLayout linearLay11,
      @NonNull CoordinatorLayout mainContent, @NonNull LinearLayout onlineSourcesButton1,
      @NonNull FloatingActionButton otFab, @NonNull TabLayout tabs,
      @NonNull TemplateView templateView, @NonNull CardView wordCardView) {
    this.rootView = rootView;
    this.TranscriptionTextView = TranscriptionTextView;
    this.WordTextView = WordTextView;
    this.adBar = adBar;
    this.appbar = appbar;
    this.container = container;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.fabSearchWA10 = fabSearchWA10;
    this.historyBar = historyBar;
    this.historyBarHSV = historyBarHSV;
    this.linearLay = linearLay;
    this.linearLay10 = linearLay10;
    this.linearLay11 = linearLay11;
    this.mainContent = mainContent;
    this.onlineSourcesButton1 = onlineSourcesButton1;
    this.otFab = otFab;
    this.tabs = tabs;
    this.templateView = templateView;
    this.wordCardView = wordCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind receives the layout's own root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast at the mainContent step throws
   * ClassCastException before the remaining lookups run.
   */
  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that could not
    // be found, and that is the id named in the exception.
    missingId: {
      id = R.id.TranscriptionTextView;
      TextView TranscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (TranscriptionTextView == null) {
        break missingId;
      }

      id = R.id.WordTextView;
      TextView WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (WordTextView == null) {
        break missingId;
      }

      id = R.id.adBar;
      LinearLayout adBar = ViewBindings.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      id = R.id.fabSearchWA10;
      FloatingActionButton fabSearchWA10 = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchWA10 == null) {
        break missingId;
      }

      id = R.id.historyBar;
      LinearLayout historyBar = ViewBindings.findChildViewById(rootView, id);
      if (historyBar == null) {
        break missingId;
      }

      id = R.id.historyBarHSV;
      HorizontalScrollView historyBarHSV = ViewBindings.findChildViewById(rootView, id);
      if (historyBarHSV == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case: R.id.linear_lay feeds
      // linearLay, and likewise linear_lay10 and linear_lay11.
      id = R.id.linear_lay;
      LinearLayout linearLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLay == null) {
        break missingId;
      }

      id = R.id.linear_lay10;
      LinearLayout linearLay10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLay10 == null) {
        break missingId;
      }

      id = R.id.linear_lay11;
      LinearLayout linearLay11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLay11 == null) {
        break missingId;
      }

      // Cast from the root instead of searched, because findChildViewById only looks at the root's
      // descendants; this step does not touch id.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.onlineSourcesButton1;
      LinearLayout onlineSourcesButton1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineSourcesButton1 == null) {
        break missingId;
      }

      id = R.id.otFab;
      FloatingActionButton otFab = ViewBindings.findChildViewById(rootView, id);
      if (otFab == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // If the view found under this id is of another class, the implicit cast throws
      // ClassCastException instead of reporting a missing id.
      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.wordCardView;
      CardView wordCardView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardView == null) {
        break missingId;
      }

      return new ActivityWordBinding((CoordinatorLayout) rootView, TranscriptionTextView,
          WordTextView, adBar, appbar, container, coordinatorLayout2, fabSearchWA10, historyBar,
          historyBarHSV, linearLay, linearLay10, linearLay11, mainContent, onlineSourcesButton1,
          otFab, tabs, templateView, wordCardView);
    }
    // Turns the numeric id into its full resource name for the message; this line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
