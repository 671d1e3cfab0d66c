/*
 * Binds the fragment_examples layout: a FrameLayout root holding a LinearLayout, a ProgressBar and
 * a ListView. inflate builds the tree and passes it to bind, which resolves the three children by
 * ID in field order. bind returns a fully filled binding, or throws naming the first child it
 * could not find.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class FragmentExamplesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout examplesLinearLay;

  @NonNull
  public final ProgressBar examplesProgressBar;

  @NonNull
  public final ListView listEx;

  private FragmentExamplesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout examplesLinearLay, @NonNull ProgressBar examplesProgressBar,
      @NonNull ListView listEx) {
    this.rootView = rootView;
    this.examplesLinearLay = examplesLinearLay;
    this.examplesProgressBar = examplesProgressBar;
    this.listEx = listEx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to set the root's layout params; attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_examples, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamplesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup so a break carries the failing ID; for example, if the
    // LinearLayout and ProgressBar are found but listEx is not, the message names listEx. The
    // first lookup uses examples_linear_lay, which feeds the examplesLinearLay field.
    missingId: {
      id = R.id.examples_linear_lay;
      LinearLayout examplesLinearLay = ViewBindings.findChildViewById(rootView, id);
      if (examplesLinearLay == null) {
        break missingId;
      }

      id = R.id.examplesProgressBar;
      ProgressBar examplesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (examplesProgressBar == null) {
        break missingId;
      }

      id = R.id.listEx;
      ListView listEx = ViewBindings.findChildViewById(rootView, id);
      if (listEx == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast assumes the root is a FrameLayout.
      return new FragmentExamplesBinding((FrameLayout) rootView, examplesLinearLay,
          examplesProgressBar, listEx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
