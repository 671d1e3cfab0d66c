/*
 * Binds the collection_dialog layout, a LinearLayout root with two EditTexts and two
 * TextInputLayouts. inflate builds the tree from R.layout.collection_dialog and passes it to bind.
 * bind fetches all four views by id in field order and throws, naming the first missing one, so
 * every public field is non-null once an instance exists.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.material.textfield.TextInputLayout;

public final class CollectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter, matching its resource id R.id.Language0EditText
   * exactly; Language1EditText follows the same pattern.
   */
  @NonNull
  public final EditText Language0EditText;

  @NonNull
  public final EditText Language1EditText;

  /**
   * Filled from the id text_input_layout; the field is camel case while the id uses underscores,
   * so search the XML by the id, not the field name, and likewise for textInputLayout2.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  private CollectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Language0EditText, @NonNull EditText Language1EditText,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.Language0EditText = Language0EditText;
    this.Language1EditText = Language1EditText;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; the addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the error path after this block; the return inside runs only when
    // all four views were found.
    missingId: {
      id = R.id.Language0EditText;
      EditText Language0EditText = ViewBindings.findChildViewById(rootView, id);
      if (Language0EditText == null) {
        break missingId;
      }

      id = R.id.Language1EditText;
      EditText Language1EditText = ViewBindings.findChildViewById(rootView, id);
      if (Language1EditText == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new CollectionDialogBinding((LinearLayout) rootView, Language0EditText,
          Language1EditText, textInputLayout, textInputLayout2);
    }
    // id still holds the value of the lookup that triggered the break, so this resolves the name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
