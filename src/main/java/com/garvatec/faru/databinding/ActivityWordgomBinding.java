/*
 * Wraps the views of the activity_wordgom layout in one object, so callers reach twelve descendant
 * views through typed final fields instead of repeated lookups. inflate builds the view tree from
 * R.layout.activity_wordgom and hands its root to bind. Callers can also call bind directly on a
 * tree that is already inflated. bind finds every child by id and throws, naming the first one it
 * cannot find, before the private constructor can run, so a returned binding never holds a null
 * field. getRoot gives back the FrameLayout at the top of the tree.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvatec.faru.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityWordgomBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and handed out only through getRoot, which returns it
   * typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adBar;

  @NonNull
  public final LottieAnimationView confettiLA;

  @NonNull
  public final EditText guessInput;

  @NonNull
  public final Button hintButton;

  @NonNull
  public final Button lang0Button;

  @NonNull
  public final Button lang1Button;

  @NonNull
  public final GridLayout letterGrid;

  @NonNull
  public final ImageView submitButton;

  @NonNull
  public final TextView targetWordTV;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView translationsTV;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityWordgomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adBar,
      @NonNull LottieAnimationView confettiLA, @NonNull EditText guessInput,
      @NonNull Button hintButton, @NonNull Button lang0Button, @NonNull Button lang1Button,
      @NonNull GridLayout letterGrid, @NonNull ImageView submitButton,
      @NonNull TextView targetWordTV, @NonNull TemplateView templateView,
      @NonNull TextView timerTextView, @NonNull TextView translationsTV) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.confettiLA = confettiLA;
    this.guessInput = guessInput;
    this.hintButton = hintButton;
    this.lang0Button = lang0Button;
    this.lang1Button = lang1Button;
    this.letterGrid = letterGrid;
    this.submitButton = submitButton;
    this.targetWordTV = targetWordTV;
    this.templateView = templateView;
    this.timerTextView = timerTextView;
    this.translationsTV = translationsTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordgomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordgomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so parent only supplies
    // layout params; attaching happens separately below, once inflation has finished.
    View root = inflater.inflate(R.layout.activity_wordgom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordgomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, skipping the constructor; the lookups run in a fixed order, so if several views are
    // absent only the first is reported.
    missingId: {
      id = R.id.adBar;
      // findChildViewById returns null when no view under rootView carries the id; the result is
      // cast to the declared type at assignment, so a view of an unrelated class throws
      // ClassCastException rather than reaching the missing-view error.
      LinearLayout adBar = ViewBindings.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }

      id = R.id.confettiLA;
      LottieAnimationView confettiLA = ViewBindings.findChildViewById(rootView, id);
      if (confettiLA == null) {
        break missingId;
      }

      id = R.id.guessInput;
      EditText guessInput = ViewBindings.findChildViewById(rootView, id);
      if (guessInput == null) {
        break missingId;
      }

      id = R.id.hintButton;
      Button hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.lang0Button;
      Button lang0Button = ViewBindings.findChildViewById(rootView, id);
      if (lang0Button == null) {
        break missingId;
      }

      id = R.id.lang1Button;
      Button lang1Button = ViewBindings.findChildViewById(rootView, id);
      if (lang1Button == null) {
        break missingId;
      }

      id = R.id.letterGrid;
      GridLayout letterGrid = ViewBindings.findChildViewById(rootView, id);
      if (letterGrid == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ImageView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.targetWordTV;
      TextView targetWordTV = ViewBindings.findChildViewById(rootView, id);
      if (targetWordTV == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.translationsTV;
      TextView translationsTV = ViewBindings.findChildViewById(rootView, id);
      if (translationsTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast assumes the layout's root
      // element is a FrameLayout and throws ClassCastException otherwise.
      return new ActivityWordgomBinding((FrameLayout) rootView, adBar, confettiLA, guessInput,
          hintButton, lang0Button, lang1Button, letterGrid, submitButton, targetWordTV,
          templateView, timerTextView, translationsTV);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, so
    // the message names the XML id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated exception type, so
    // code that catches missing views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
