/*
 * Binds the online_source_insert_dialog layout into one holder: a LinearLayout root with three
 * Buttons, two EditTexts, two TextInputLayouts, a Spinner, a SwitchCompat, two ImageViews and six
 * TextViews. Both inflate overloads hand the root to bind, which resolves all seventeen children
 * by id in a fixed order and constructs the holder only after each one is found. The references
 * are final and set once; any missing or mistyped child makes bind throw instead of returning.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.material.textfield.TextInputLayout;

public final class OnlineSourceInsertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenYoutube;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView exampleTV;

  @NonNull
  public final TextView exampleTitleTV;

  @NonNull
  public final EditText myURLKeyword;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText onlineSourceURL;

  @NonNull
  public final TextView osDescriptionTV;

  @NonNull
  public final TextView osDescriptionTV2;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final SwitchCompat updateKeywordSwitch;

  @NonNull
  public final ImageView validation1Image;

  @NonNull
  public final TextView validation1TV;

  @NonNull
  public final ImageView validation2Image;

  @NonNull
  public final TextView validation2TV;

  private OnlineSourceInsertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenYoutube, @NonNull Button cancelButton, @NonNull TextView exampleTV,
      @NonNull TextView exampleTitleTV, @NonNull EditText myURLKeyword, @NonNull Button okButton,
      @NonNull EditText onlineSourceURL, @NonNull TextView osDescriptionTV,
      @NonNull TextView osDescriptionTV2, @NonNull Spinner spinnerLanguage,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull SwitchCompat updateKeywordSwitch, @NonNull ImageView validation1Image,
      @NonNull TextView validation1TV, @NonNull ImageView validation2Image,
      @NonNull TextView validation2TV) {
    this.rootView = rootView;
    this.btnOpenYoutube = btnOpenYoutube;
    this.cancelButton = cancelButton;
    this.exampleTV = exampleTV;
    this.exampleTitleTV = exampleTitleTV;
    this.myURLKeyword = myURLKeyword;
    this.okButton = okButton;
    this.onlineSourceURL = onlineSourceURL;
    this.osDescriptionTV = osDescriptionTV;
    this.osDescriptionTV2 = osDescriptionTV2;
    this.spinnerLanguage = spinnerLanguage;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.updateKeywordSwitch = updateKeywordSwitch;
    this.validation1Image = validation1Image;
    this.validation1TV = validation1TV;
    this.validation2Image = validation2Image;
    this.validation2TV = validation2TV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSourceInsertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // LayoutInflater builds layout params for the root only from a parent, so here they are left
    // unset until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSourceInsertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; addView below then attaches it, and fails if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.online_source_insert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSourceInsertDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // A break jumps past the return to the error path below; the lookups run in this order, so if
    // both exampleTV and okButton are missing the message names exampleTV.
    missingId: {
      id = R.id.btnOpenYoutube;
      // findChildViewById infers its type from the assignment, so a view with this id that is not
      // a Button throws ClassCastException here instead of returning null.
      Button btnOpenYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenYoutube == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exampleTV;
      TextView exampleTV = ViewBindings.findChildViewById(rootView, id);
      if (exampleTV == null) {
        break missingId;
      }

      id = R.id.exampleTitleTV;
      TextView exampleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitleTV == null) {
        break missingId;
      }

      id = R.id.myURLKeyword;
      EditText myURLKeyword = ViewBindings.findChildViewById(rootView, id);
      if (myURLKeyword == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.onlineSourceURL;
      EditText onlineSourceURL = ViewBindings.findChildViewById(rootView, id);
      if (onlineSourceURL == null) {
        break missingId;
      }

      id = R.id.osDescriptionTV;
      TextView osDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (osDescriptionTV == null) {
        break missingId;
      }

      id = R.id.osDescriptionTV2;
      TextView osDescriptionTV2 = ViewBindings.findChildViewById(rootView, id);
      if (osDescriptionTV2 == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      // A view with this id that is not a Spinner throws ClassCastException here rather than
      // reaching the missing-view path.
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      // The resource id is text_input_layout while the field is textInputLayout, so an error for
      // this view shows the underscored name.
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.updateKeywordSwitch;
      // SwitchCompat comes from AppCompat; a platform Switch with this id is not a SwitchCompat
      // and would throw ClassCastException at this assignment.
      SwitchCompat updateKeywordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (updateKeywordSwitch == null) {
        break missingId;
      }

      id = R.id.validation1Image;
      ImageView validation1Image = ViewBindings.findChildViewById(rootView, id);
      if (validation1Image == null) {
        break missingId;
      }

      id = R.id.validation1TV;
      TextView validation1TV = ViewBindings.findChildViewById(rootView, id);
      if (validation1TV == null) {
        break missingId;
      }

      id = R.id.validation2Image;
      ImageView validation2Image = ViewBindings.findChildViewById(rootView, id);
      if (validation2Image == null) {
        break missingId;
      }

      id = R.id.validation2TV;
      TextView validation2TV = ViewBindings.findChildViewById(rootView, id);
      if (validation2TV == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after all lookups have passed.
      return new OnlineSourceInsertDialogBinding((LinearLayout) rootView, btnOpenYoutube,
          cancelButton, exampleTV, exampleTitleTV, myURLKeyword, okButton, onlineSourceURL,
          osDescriptionTV, osDescriptionTV2, spinnerLanguage, textInputLayout, textInputLayout2,
          updateKeywordSwitch, validation1Image, validation1TV, validation2Image, validation2TV);
    }
    // getResourceName gives the full package:id/name form, so a missing okButton yields a message
    // ending in :id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
