/*
 * Binds the fragment_translations layout, a FrameLayout root holding one ListView. The inflate
 * methods build the tree and call bind. bind finds the ListView by id and returns a binding, or
 * throws a NullPointerException naming the id if the ListView is absent.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class FragmentTranslationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView translationsListView;

  private FragmentTranslationsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView translationsListView) {
    this.rootView = rootView;
    this.translationsListView = translationsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the view is attached by hand afterwards so
    // that bind gets the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_translations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw below with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.translationsListView;
      ListView translationsListView = ViewBindings.findChildViewById(rootView, id);
      if (translationsListView == null) {
        break missingId;
      }

      // The cast assumes that the layout's top view is a FrameLayout.
      return new FragmentTranslationsBinding((FrameLayout) rootView, translationsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
