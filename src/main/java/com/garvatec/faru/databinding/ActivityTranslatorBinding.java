/*
 * Binds the translator screen layout, whose CoordinatorLayout root holds a floating action button,
 * a frame layout and an included sub-layout. inflate builds R.layout.activity_translator and
 * passes it to bind. bind finds each child by id and wraps the included part in its own
 * ContentTranslatorBinding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTranslatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id below the root, so it is a view distinct from rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabTranslator;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding rather than a view, giving access to the included layout's own views.
   */
  @NonNull
  public final ContentTranslatorBinding included;

  private ActivityTranslatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fabTranslator,
      @NonNull FrameLayout frameLayout, @NonNull ContentTranslatorBinding included) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabTranslator = fabTranslator;
    this.frameLayout = frameLayout;
    this.included = included;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent by hand, so bind gets the layout's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fabTranslator;
      FloatingActionButton fabTranslator = ViewBindings.findChildViewById(rootView, id);
      if (fabTranslator == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because only its presence is checked here. The checks on the
      // views inside it are left to ContentTranslatorBinding.bind, and any exception that call
      // throws propagates out of this method.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ContentTranslatorBinding binding_included = ContentTranslatorBinding.bind(included);

      return new ActivityTranslatorBinding((CoordinatorLayout) rootView, coordinatorLayout,
          fabTranslator, frameLayout, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
