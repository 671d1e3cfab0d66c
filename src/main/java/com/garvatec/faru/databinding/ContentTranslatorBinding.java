/*
 * Binds the content_translator layout, giving typed access to twenty-two views under a
 * RelativeLayout root: buttons, spinners, text fields, card views, progress layouts and a
 * TemplateView. inflate builds the tree from R.layout.content_translator and passes it to bind.
 * bind takes the root itself as activityMain, then finds the other twenty-one views by id in a
 * fixed order. Any missing view stops bind with an exception naming its resource id, so a
 * constructed binding has no null fields.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ContentTranslatorBinding implements ViewBinding {
  /**
   * Private root of the tree; the same object is also exposed publicly as activityMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind stores the root view here, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Filled from the id ad_card_view; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CardView adCardView;

  @NonNull
  public final Button changeLanguages;

  @NonNull
  public final Button clearSource;

  @NonNull
  public final Button copyTarget;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final Button pasteSource;

  @NonNull
  public final TextView sourceLength;

  @NonNull
  public final EditText sourceText;

  @NonNull
  public final Button speakSource;

  /**
   * Declared as a RelativeLayout, so callers get only RelativeLayout methods from it;
   * speakTargetProgress and translateNowProgress are typed the same way.
   */
  @NonNull
  public final RelativeLayout speakSourceProgress;

  @NonNull
  public final Button speakTarget;

  @NonNull
  public final RelativeLayout speakTargetProgress;

  @NonNull
  public final Spinner spinnerSource;

  @NonNull
  public final Spinner spinnerTarget;

  @NonNull
  public final CardView targetCardView;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final Button translateNow;

  @NonNull
  public final RelativeLayout translateNowProgress;

  @NonNull
  public final LinearLayout translatorLinearLay;

  @NonNull
  public final CardView wordCardView;

  /**
   * Receives both rootView and activityMain, and bind passes the same view for both. Parameters
   * are positional, so a new field must be added in the same order here, in the assignments and in
   * the call in bind.
   */
  private ContentTranslatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull CardView adCardView,
      @NonNull Button changeLanguages, @NonNull Button clearSource, @NonNull Button copyTarget,
      @NonNull CardView infoCardView, @NonNull Button pasteSource, @NonNull TextView sourceLength,
      @NonNull EditText sourceText, @NonNull Button speakSource,
      @NonNull RelativeLayout speakSourceProgress, @NonNull Button speakTarget,
      @NonNull RelativeLayout speakTargetProgress, @NonNull Spinner spinnerSource,
      @NonNull Spinner spinnerTarget, @NonNull CardView targetCardView,
      @NonNull TextView targetText, @NonNull TemplateView templateView,
      @NonNull Button translateNow, @NonNull RelativeLayout translateNowProgress,
      @NonNull LinearLayout translatorLinearLay, @NonNull CardView wordCardView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.adCardView = adCardView;
    this.changeLanguages = changeLanguages;
    this.clearSource = clearSource;
    this.copyTarget = copyTarget;
    this.infoCardView = infoCardView;
    this.pasteSource = pasteSource;
    this.sourceLength = sourceLength;
    this.sourceText = sourceText;
    this.speakSource = speakSource;
    this.speakSourceProgress = speakSourceProgress;
    this.speakTarget = speakTarget;
    this.speakTargetProgress = speakTargetProgress;
    this.spinnerSource = spinnerSource;
    this.spinnerTarget = spinnerTarget;
    this.targetCardView = targetCardView;
    this.targetText = targetText;
    this.templateView = templateView;
    this.translateNow = translateNow;
    this.translateNowProgress = translateNowProgress;
    this.translatorLinearLay = translatorLinearLay;
    this.wordCardView = wordCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent only supplies layout params, and attaching,
    // if asked, happens through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills activityMain by casting the root before any lookup, so a root that is not a
   * RelativeLayout throws ClassCastException ahead of the missing-view check. The root is taken
   * directly because a search among its children would not return the root itself.
   */
  @NonNull
  public static ContentTranslatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    // Each of the twenty-one lookups below breaks out of this block on null, jumping past the
    // constructor to the error code; they run in field order, so if several views are missing only
    // the earliest one is reported.
    missingId: {
      id = R.id.ad_card_view;
      // findChildViewById returns null when no view under rootView has the id; the result is cast
      // to the declared type at assignment, so a view of an unrelated class throws
      // ClassCastException rather than the missing-view error.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.changeLanguages;
      Button changeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguages == null) {
        break missingId;
      }

      id = R.id.clearSource;
      Button clearSource = ViewBindings.findChildViewById(rootView, id);
      if (clearSource == null) {
        break missingId;
      }

      id = R.id.copyTarget;
      Button copyTarget = ViewBindings.findChildViewById(rootView, id);
      if (copyTarget == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.pasteSource;
      Button pasteSource = ViewBindings.findChildViewById(rootView, id);
      if (pasteSource == null) {
        break missingId;
      }

      id = R.id.sourceLength;
      TextView sourceLength = ViewBindings.findChildViewById(rootView, id);
      if (sourceLength == null) {
        break missingId;
      }

      id = R.id.sourceText;
      EditText sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.speakSource;
      Button speakSource = ViewBindings.findChildViewById(rootView, id);
      if (speakSource == null) {
        break missingId;
      }

      id = R.id.speakSourceProgress;
      RelativeLayout speakSourceProgress = ViewBindings.findChildViewById(rootView, id);
      if (speakSourceProgress == null) {
        break missingId;
      }

      id = R.id.speakTarget;
      Button speakTarget = ViewBindings.findChildViewById(rootView, id);
      if (speakTarget == null) {
        break missingId;
      }

      id = R.id.speakTargetProgress;
      RelativeLayout speakTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (speakTargetProgress == null) {
        break missingId;
      }

      id = R.id.spinnerSource;
      Spinner spinnerSource = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSource == null) {
        break missingId;
      }

      id = R.id.spinnerTarget;
      Spinner spinnerTarget = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTarget == null) {
        break missingId;
      }

      id = R.id.targetCardView;
      CardView targetCardView = ViewBindings.findChildViewById(rootView, id);
      if (targetCardView == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      // The id name matches the one used in the activity_wordgom binding, but each binding
      // searches only inside its own rootView.
      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.translateNow;
      Button translateNow = ViewBindings.findChildViewById(rootView, id);
      if (translateNow == null) {
        break missingId;
      }

      id = R.id.translateNowProgress;
      RelativeLayout translateNowProgress = ViewBindings.findChildViewById(rootView, id);
      if (translateNowProgress == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case; look for translator_linear_lay in
      // the XML when tracing this view.
      id = R.id.translator_linear_lay;
      LinearLayout translatorLinearLay = ViewBindings.findChildViewById(rootView, id);
      if (translatorLinearLay == null) {
        break missingId;
      }

      id = R.id.wordCardView;
      CardView wordCardView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is passed both as the root
      // and, already cast, as activityMain.
      return new ContentTranslatorBinding((RelativeLayout) rootView, activityMain, adCardView,
          changeLanguages, clearSource, copyTarget, infoCardView, pasteSource, sourceLength,
          sourceText, speakSource, speakSourceProgress, speakTarget, speakTargetProgress,
          spinnerSource, spinnerTarget, targetCardView, targetText, templateView, translateNow,
          translateNowProgress, translatorLinearLay, wordCardView);
    }
    // Turns the id of the failed lookup into its resource name, so the message names the missing
    // XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
