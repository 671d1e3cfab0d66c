/*
 * Ties the dictionary_plus_item layout to typed references for its chip, code text view and icon.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID and either returns a binding holding all of them or throws, naming the first one it
 * could not find. Callers read the public fields and use getRoot as the item's view.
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
import com.google.android.material.chip.Chip;

public final class DictionaryPlusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView dictionaryCodeTV;

  @NonNull
  public final ImageView dictionaryIcon;

  private DictionaryPlusItemBinding(@NonNull LinearLayout rootView, @NonNull Chip chip,
      @NonNull TextView dictionaryCodeTV, @NonNull ImageView dictionaryIcon) {
    this.rootView = rootView;
    this.chip = chip;
    this.dictionaryCodeTV = dictionaryCodeTV;
    this.dictionaryIcon = dictionaryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryPlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // the root's layout params; attaching, if asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.dictionary_plus_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryPlusItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each one, so after a break it holds the ID
    // that failed; for example, with the chip present but dictionaryCodeTV absent, the message
    // names dictionaryCodeTV.
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.dictionaryCodeTV;
      TextView dictionaryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryCodeTV == null) {
        break missingId;
      }

      id = R.id.dictionaryIcon;
      ImageView dictionaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DictionaryPlusItemBinding((LinearLayout) rootView, chip, dictionaryCodeTV,
          dictionaryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
