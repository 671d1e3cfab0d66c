/*
 * Maps the every_search_item layout onto its LinearLayout root and five children: four text views
 * and an image view. A binding is made only through inflate or bind. bind checks the five IDs one
 * at a time and builds the binding only when each lookup succeeds, so all public fields are
 * non-null on any instance it returns; otherwise it throws.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class EverySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageIDTV;

  @NonNull
  public final TextView languageIDTextView;

  @NonNull
  public final ImageView onlineIndicatorImageView;

  @NonNull
  public final TextView wordIDTextView;

  @NonNull
  public final TextView wordNameTextView;

  private EverySearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView languageIDTV,
      @NonNull TextView languageIDTextView, @NonNull ImageView onlineIndicatorImageView,
      @NonNull TextView wordIDTextView, @NonNull TextView wordNameTextView) {
    this.rootView = rootView;
    this.languageIDTV = languageIDTV;
    this.languageIDTextView = languageIDTextView;
    this.onlineIndicatorImageView = onlineIndicatorImageView;
    this.wordIDTextView = wordIDTextView;
    this.wordNameTextView = wordNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EverySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EverySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because attaching is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.every_search_item, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EverySearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step records the ID it is about to search for, and a break leaves that ID in id; if
    // only wordNameTextView is missing, the first four lookups succeed and the message names
    // wordNameTextView.
    missingId: {
      id = R.id.languageIDTV;
      TextView languageIDTV = ViewBindings.findChildViewById(rootView, id);
      if (languageIDTV == null) {
        break missingId;
      }

      id = R.id.languageIDTextView;
      TextView languageIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageIDTextView == null) {
        break missingId;
      }

      id = R.id.onlineIndicatorImageView;
      ImageView onlineIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.wordIDTextView;
      TextView wordIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordIDTextView == null) {
        break missingId;
      }

      id = R.id.wordNameTextView;
      TextView wordNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordNameTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast assumes the layout's root is
      // a LinearLayout.
      return new EverySearchItemBinding((LinearLayout) rootView, languageIDTV, languageIDTextView,
          onlineIndicatorImageView, wordIDTextView, wordNameTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // the failure is thrown as a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
