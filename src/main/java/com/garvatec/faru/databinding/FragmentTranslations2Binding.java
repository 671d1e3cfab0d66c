/*
 * Holds typed references to the views of the fragment_translations2 layout: a FrameLayout root and
 * fifteen required children, among them a native ad TemplateView, Buttons, CardViews,
 * LinearLayouts, plain Views and a TextView. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each child by id and calls the private constructor only once every
 * lookup has succeeded, so a binding never holds a null view. getRoot returns the FrameLayout that
 * bind received.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class FragmentTranslations2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final CardView adCV;

  @NonNull
  public final ImageView adCloseButton;

  @NonNull
  public final Button changeTranslationsLLButton;

  @NonNull
  public final Button changeTranslationsLLInvisibleButton;

  @NonNull
  public final View changeTranslationsLLView;

  @NonNull
  public final View extraSpaceUnderAdTopOfWiki;

  @NonNull
  public final View extraSpaceUnderWiki;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final LinearLayout translations2LinearLay;

  @NonNull
  public final LinearLayout translationsLL;

  @NonNull
  public final Button wikiButton;

  @NonNull
  public final CardView wikiCV;

  @NonNull
  public final TextView wikiText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private FragmentTranslations2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adBar,
      @NonNull CardView adCV, @NonNull ImageView adCloseButton,
      @NonNull Button changeTranslationsLLButton,
      @NonNull Button changeTranslationsLLInvisibleButton, @NonNull View changeTranslationsLLView,
      @NonNull View extraSpaceUnderAdTopOfWiki, @NonNull View extraSpaceUnderWiki,
      @NonNull LinearLayout linearLayout, @NonNull TemplateView templateView,
      @NonNull LinearLayout translations2LinearLay, @NonNull LinearLayout translationsLL,
      @NonNull Button wikiButton, @NonNull CardView wikiCV, @NonNull TextView wikiText) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.adCV = adCV;
    this.adCloseButton = adCloseButton;
    this.changeTranslationsLLButton = changeTranslationsLLButton;
    this.changeTranslationsLLInvisibleButton = changeTranslationsLLInvisibleButton;
    this.changeTranslationsLLView = changeTranslationsLLView;
    this.extraSpaceUnderAdTopOfWiki = extraSpaceUnderAdTopOfWiki;
    this.extraSpaceUnderWiki = extraSpaceUnderWiki;
    this.linearLayout = linearLayout;
    this.templateView = templateView;
    this.translations2LinearLay = translations2LinearLay;
    this.translationsLL = translationsLL;
    this.wikiButton = wikiButton;
    this.wikiCV = wikiCV;
    this.wikiText = wikiText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslations2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslations2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The view is added by hand below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_translations2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslations2Binding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // This is a labelled block. A missing view breaks out to the exception below and skips the
    // constructor; only a run that finds all fifteen views reaches the return.
    missingId: {
      id = R.id.adBar;
      // findChildViewById searches the views under rootView but not rootView itself. A view with
      // the right id but a different class fails the assignment with a ClassCastException, not a
      // null.
      FrameLayout adBar = ViewBindings.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }

      id = R.id.adCV;
      CardView adCV = ViewBindings.findChildViewById(rootView, id);
      if (adCV == null) {
        break missingId;
      }

      id = R.id.adCloseButton;
      ImageView adCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (adCloseButton == null) {
        break missingId;
      }

      id = R.id.changeTranslationsLLButton;
      Button changeTranslationsLLButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTranslationsLLButton == null) {
        break missingId;
      }

      id = R.id.changeTranslationsLLInvisibleButton;
      Button changeTranslationsLLInvisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTranslationsLLInvisibleButton == null) {
        break missingId;
      }

      id = R.id.changeTranslationsLLView;
      View changeTranslationsLLView = ViewBindings.findChildViewById(rootView, id);
      if (changeTranslationsLLView == null) {
        break missingId;
      }

      id = R.id.extraSpaceUnderAdTopOfWiki;
      View extraSpaceUnderAdTopOfWiki = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceUnderAdTopOfWiki == null) {
        break missingId;
      }

      id = R.id.extraSpaceUnderWiki;
      View extraSpaceUnderWiki = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceUnderWiki == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.translations2_linear_lay;
      LinearLayout translations2LinearLay = ViewBindings.findChildViewById(rootView, id);
      if (translations2LinearLay == null) {
        break missingId;
      }

      id = R.id.translationsLL;
      LinearLayout translationsLL = ViewBindings.findChildViewById(rootView, id);
      if (translationsLL == null) {
        break missingId;
      }

      id = R.id.wikiButton;
      Button wikiButton = ViewBindings.findChildViewById(rootView, id);
      if (wikiButton == null) {
        break missingId;
      }

      id = R.id.wikiCV;
      CardView wikiCV = ViewBindings.findChildViewById(rootView, id);
      if (wikiCV == null) {
        break missingId;
      }

      id = R.id.wikiText;
      TextView wikiText = ViewBindings.findChildViewById(rootView, id);
      if (wikiText == null) {
        break missingId;
      }

      // The cast assumes that the layout's top view is a FrameLayout.
      return new FragmentTranslations2Binding((FrameLayout) rootView, adBar, adCV, adCloseButton,
          changeTranslationsLLButton, changeTranslationsLLInvisibleButton, changeTranslationsLLView,
          extraSpaceUnderAdTopOfWiki, extraSpaceUnderWiki, linearLayout, templateView,
          translations2LinearLay, translationsLL, wikiButton, wikiCV, wikiText);
    }
    // For example, if adBar and adCV are found but adCloseButton is not, id still equals
    // R.id.adCloseButton. getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
