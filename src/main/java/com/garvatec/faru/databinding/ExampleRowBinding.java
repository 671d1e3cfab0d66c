/*
 * Binds the example_row layout: a LinearLayout root holding two text views. inflate builds the
 * tree and passes it to bind, which finds both text views by ID and returns the binding, or throws
 * naming the first one it could not find.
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

public final class ExampleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstSentenceTV;

  @NonNull
  public final TextView secondSentenceTV;

  private ExampleRowBinding(@NonNull LinearLayout rootView, @NonNull TextView firstSentenceTV,
      @NonNull TextView secondSentenceTV) {
    this.rootView = rootView;
    this.firstSentenceTV = firstSentenceTV;
    this.secondSentenceTV = secondSentenceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent, when given, to set the root's layout
    // params.
    View root = inflater.inflate(R.layout.example_row, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // firstSentenceTV is checked before secondSentenceTV; if both are missing, id still holds the
    // first ID when the block is left, so the message names firstSentenceTV.
    missingId: {
      id = R.id.firstSentenceTV;
      TextView firstSentenceTV = ViewBindings.findChildViewById(rootView, id);
      if (firstSentenceTV == null) {
        break missingId;
      }

      id = R.id.secondSentenceTV;
      TextView secondSentenceTV = ViewBindings.findChildViewById(rootView, id);
      if (secondSentenceTV == null) {
        break missingId;
      }

      // The root cast assumes example_row's top view is a LinearLayout, and both fields are
      // non-null at this point.
      return new ExampleRowBinding((LinearLayout) rootView, firstSentenceTV, secondSentenceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
