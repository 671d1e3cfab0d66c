/*
 * Binds the fragment_dictionary_plus_settings layout: a RelativeLayout root with one ListView.
 * inflate builds the tree and passes it to bind, which finds the list by ID and returns the
 * binding, or throws naming the ID when it cannot be found.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class FragmentDictionaryPlusSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dPlusLV;

  private FragmentDictionaryPlusSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView dPlusLV) {
    this.rootView = rootView;
    this.dPlusLV = dPlusLV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryPlusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryPlusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only shapes the root's layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dictionary_plus_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryPlusSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With one required view, a break can only leave dPlusLV's ID in id, so that is the only ID
    // the error can name.
    missingId: {
      id = R.id.dPlusLV;
      ListView dPlusLV = ViewBindings.findChildViewById(rootView, id);
      if (dPlusLV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentDictionaryPlusSettingsBinding((RelativeLayout) rootView, dPlusLV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
