/*
 * Binds the translations_row layout: a LinearLayout root with two TextViews, translationIDTextView
 * and translationNameTextView. Both inflate overloads pass the fresh root to bind, which returns a
 * holder only when both children are found by id and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class TranslationsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView translationIDTextView;

  @NonNull
  public final TextView translationNameTextView;

  private TranslationsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView translationIDTextView, @NonNull TextView translationNameTextView) {
    this.rootView = rootView;
    this.translationIDTextView = translationIDTextView;
    this.translationNameTextView = translationNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater leaves the root without layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this row's root, not parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.translations_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationsRowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.translationIDTextView;
      // If the row root is not a ViewGroup, findChildViewById returns null and bind fails here,
      // reporting translationIDTextView.
      TextView translationIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationIDTextView == null) {
        break missingId;
      }

      id = R.id.translationNameTextView;
      TextView translationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationNameTextView == null) {
        break missingId;
      }

      return new TranslationsRowBinding((LinearLayout) rootView, translationIDTextView,
          translationNameTextView);
    }
    // Resources.getResourceName returns the package:id/name form, so the message ends in :id/ plus
    // the missing name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
