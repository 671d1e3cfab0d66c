/*
 * Binds the views of the activity_exercise layout to typed fields so callers reach each view
 * without repeated lookups. inflate creates the view tree and hands it to bind, which looks up
 * every required id under the root in a fixed order and builds the object only when all are found;
 * the constructor just stores what bind found. If any id is absent, bind stops at the first one
 * and throws a NullPointerException naming that id. The root must be a ConstraintLayout, since
 * bind casts it to one and getRoot returns it.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

/**
 * Unchanged once built: every field is final and set only by the private constructor, so instances
 * come only from inflate or bind.
 */
public final class ActivityExerciseBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and never null after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a view found under the root by its layout id; none is null because
   * bind refuses to construct the object otherwise.
   */
  @NonNull
  public final Button againIcon;

  @NonNull
  public final TextView currentQuestionTV;

  @NonNull
  public final CardView exCardView;

  @NonNull
  public final ProgressBar exProgressBar;

  @NonNull
  public final TextView exWordTextView;

  @NonNull
  public final Button homeIcon;

  @NonNull
  public final LinearLayout linearLay;

  /**
   * The six op card views and their word text views come in matching pairs, op1 through op6, each
   * pair looked up one after the other in bind.
   */
  @NonNull
  public final CardView op1CardView;

  @NonNull
  public final TextView op1WordTextView;

  @NonNull
  public final CardView op2CardView;

  @NonNull
  public final TextView op2WordTextView;

  @NonNull
  public final CardView op3CardView;

  @NonNull
  public final TextView op3WordTextView;

  @NonNull
  public final CardView op4CardView;

  @NonNull
  public final TextView op4WordTextView;

  @NonNull
  public final CardView op5CardView;

  @NonNull
  public final TextView op5WordTextView;

  @NonNull
  public final CardView op6CardView;

  @NonNull
  public final TextView op6WordTextView;

  @NonNull
  public final ListView questionsListView;

  /**
   * The radio buttons are bound individually alongside the two radio groups, in the order bind
   * looks them up.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioFav;

  @NonNull
  public final RadioGroup radioFavAll;

  @NonNull
  public final RadioGroup radioLanguage;

  @NonNull
  public final LinearLayout rep;

  @NonNull
  public final CardView repCardView;

  @NonNull
  public final TextView repText;

  @NonNull
  public final LinearLayout reportButtonsLL;

  @NonNull
  public final Button startButton;

  /**
   * Private so that only bind, after checking every view, can create an instance; argument order
   * matches the field order.
   */
  private ActivityExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull Button againIcon,
      @NonNull TextView currentQuestionTV, @NonNull CardView exCardView,
      @NonNull ProgressBar exProgressBar, @NonNull TextView exWordTextView,
      @NonNull Button homeIcon, @NonNull LinearLayout linearLay, @NonNull CardView op1CardView,
      @NonNull TextView op1WordTextView, @NonNull CardView op2CardView,
      @NonNull TextView op2WordTextView, @NonNull CardView op3CardView,
      @NonNull TextView op3WordTextView, @NonNull CardView op4CardView,
      @NonNull TextView op4WordTextView, @NonNull CardView op5CardView,
      @NonNull TextView op5WordTextView, @NonNull CardView op6CardView,
      @NonNull TextView op6WordTextView, @NonNull ListView questionsListView,
      @NonNull RadioButton radio0, @NonNull RadioButton radio01, @NonNull RadioButton radio1,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioFav,
      @NonNull RadioGroup radioFavAll, @NonNull RadioGroup radioLanguage,
      @NonNull LinearLayout rep, @NonNull CardView repCardView, @NonNull TextView repText,
      @NonNull LinearLayout reportButtonsLL, @NonNull Button startButton) {
    this.rootView = rootView;
    this.againIcon = againIcon;
    this.currentQuestionTV = currentQuestionTV;
    this.exCardView = exCardView;
    this.exProgressBar = exProgressBar;
    this.exWordTextView = exWordTextView;
    this.homeIcon = homeIcon;
    this.linearLay = linearLay;
    this.op1CardView = op1CardView;
    this.op1WordTextView = op1WordTextView;
    this.op2CardView = op2CardView;
    this.op2WordTextView = op2WordTextView;
    this.op3CardView = op3CardView;
    this.op3WordTextView = op3WordTextView;
    this.op4CardView = op4CardView;
    this.op4WordTextView = op4WordTextView;
    this.op5CardView = op5CardView;
    this.op5WordTextView = op5WordTextView;
    this.op6CardView = op6CardView;
    this.op6WordTextView = op6WordTextView;
    this.questionsListView = questionsListView;
    this.radio0 = radio0;
    this.radio01 = radio01;
    this.radio1 = radio1;
    this.radioAll = radioAll;
    this.radioFav = radioFav;
    this.radioFavAll = radioFavAll;
    this.radioLanguage = radioLanguage;
    this.rep = rep;
    this.repCardView = repCardView;
    this.repText = repText;
    this.reportButtonsLL = reportButtonsLL;
    this.startButton = startButton;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's own layout parameters
   * from the layout file are not applied.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so a missing view fails right after inflation.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one made by inflate, as long as
   * the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // A labelled block: any break skips straight to the error below, and the return at the end is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.againIcon;
      // findChildViewById searches the descendants of rootView and gives null when no view has the
      // id; assigning to the declared type casts the result, so a view of another class with the
      // same id throws ClassCastException.
      Button againIcon = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view; ids after it are not checked, so only one missing id is
      // ever reported.
      if (againIcon == null) {
        break missingId;
      }

      id = R.id.currentQuestionTV;
      TextView currentQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (currentQuestionTV == null) {
        break missingId;
      }

      id = R.id.ex_card_view;
      CardView exCardView = ViewBindings.findChildViewById(rootView, id);
      if (exCardView == null) {
        break missingId;
      }

      id = R.id.exProgressBar;
      ProgressBar exProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exProgressBar == null) {
        break missingId;
      }

      id = R.id.exWordTextView;
      TextView exWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (exWordTextView == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      Button homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.linear_lay;
      LinearLayout linearLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLay == null) {
        break missingId;
      }

      id = R.id.op1_card_view;
      CardView op1CardView = ViewBindings.findChildViewById(rootView, id);
      if (op1CardView == null) {
        break missingId;
      }

      id = R.id.op1WordTextView;
      TextView op1WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (op1WordTextView == null) {
        break missingId;
      }

      id = R.id.op2_card_view;
      CardView op2CardView = ViewBindings.findChildViewById(rootView, id);
      if (op2CardView == null) {
        break missingId;
      }

      id = R.id.op2WordTextView;
      TextView op2WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (op2WordTextView == null) {
        break missingId;
      }

      id = R.id.op3_card_view;
      CardView op3CardView = ViewBindings.findChildViewById(rootView, id);
      if (op3CardView == null) {
        break missingId;
      }

      id = R.id.op3WordTextView;
      TextView op3WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (op3WordTextView == null) {
        break missingId;
      }

      id = R.id.op4_card_view;
      CardView op4CardView = ViewBindings.findChildViewById(rootView, id);
      if (op4CardView == null) {
        break missingId;
      }

      id = R.id.op4WordTextView;
      TextView op4WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (op4WordTextView == null) {
        break missingId;
      }

      id = R.id.op5_card_view;
      CardView op5CardView = ViewBindings.findChildViewById(rootView, id);
      if (op5CardView == null) {
        break missingId;
      }

      id = R.id.op5WordTextView;
      TextView op5WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (op5WordTextView == null) {
        break missingId;
      }

      id = R.id.op6_card_view;
      CardView op6CardView = ViewBindings.findChildViewById(rootView, id);
      if (op6CardView == null) {
        break missingId;
      }

      id = R.id.op6WordTextView;
      TextView op6WordTextView = ViewBindings.findChildViewById(rootView, id);
      if (op6WordTextView == null) {
        break missingId;
      }

      id = R.id.questionsListView;
      ListView questionsListView = ViewBindings.findChildViewById(rootView, id);
      if (questionsListView == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio01;
      RadioButton radio01 = ViewBindings.findChildViewById(rootView, id);
      if (radio01 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioFav;
      RadioButton radioFav = ViewBindings.findChildViewById(rootView, id);
      if (radioFav == null) {
        break missingId;
      }

      id = R.id.radioFavAll;
      RadioGroup radioFavAll = ViewBindings.findChildViewById(rootView, id);
      if (radioFavAll == null) {
        break missingId;
      }

      id = R.id.radioLanguage;
      RadioGroup radioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguage == null) {
        break missingId;
      }

      id = R.id.rep;
      LinearLayout rep = ViewBindings.findChildViewById(rootView, id);
      if (rep == null) {
        break missingId;
      }

      id = R.id.rep_card_view;
      CardView repCardView = ViewBindings.findChildViewById(rootView, id);
      if (repCardView == null) {
        break missingId;
      }

      id = R.id.repText;
      TextView repText = ViewBindings.findChildViewById(rootView, id);
      if (repText == null) {
        break missingId;
      }

      id = R.id.reportButtonsLL;
      LinearLayout reportButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (reportButtonsLL == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // instead of the missing-id error.
      return new ActivityExerciseBinding((ConstraintLayout) rootView, againIcon, currentQuestionTV,
          exCardView, exProgressBar, exWordTextView, homeIcon, linearLay, op1CardView,
          op1WordTextView, op2CardView, op2WordTextView, op3CardView, op3WordTextView, op4CardView,
          op4WordTextView, op5CardView, op5WordTextView, op6CardView, op6WordTextView,
          questionsListView, radio0, radio01, radio1, radioAll, radioFav, radioFavAll,
          radioLanguage, rep, repCardView, repText, reportButtonsLL, startButton);
    }
    // getResourceName gives the full name in the form package:id/entry; for example an absent
    // radioFav yields a message ending in id/radioFav.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first id that
    // findChildViewById could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
