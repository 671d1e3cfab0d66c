/*
 * Gives typed, non-null access to the views of the fragment_dictionary layout, so callers can skip
 * separate findViewById calls. An instance comes either from one of the two inflate overloads or
 * from passing an already inflated root to bind. Both paths end in bind, which is the only caller
 * of the private constructor. bind looks up each required id under the root in a fixed order and
 * throws, naming the first view it cannot find, so a constructed binding never holds a null. The
 * root must be a RelativeLayout and is exposed both through getRoot and through the activityMain
 * field; every field is final and set once.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvatec.faru.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Implements ViewBinding, so getRoot can be used wherever that interface is expected. Instances
 * can be built only through inflate or bind, because the constructor is private.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot. bind casts the same root for
   * activityMain, so both references point at one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and is set once by the constructor from a lookup in bind
   * that rejects null. Callers can therefore use the fields without null checks, provided the
   * instance came from bind.
   */
  @NonNull
  public final CardView RCCardView;

  @NonNull
  public final Button RCIcon;

  @NonNull
  public final TextView RCTextView;

  /**
   * Not found by id. bind casts the root view itself into this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * The field type is also the cast target in bind. The view with id ad_card_view must be a
   * FrameLayout or one of its subclasses in the layout, or binding fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final FrameLayout adCardView;

  @NonNull
  public final Button closeRateIcon;

  @NonNull
  public final CardView collectionCardView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final LinearLayout collectionLL;

  @NonNull
  public final TextView collectionsTV;

  @NonNull
  public final ImageView duowordIcon;

  @NonNull
  public final LinearLayout duowordLL;

  @NonNull
  public final LottieAnimationView duowordLottie;

  /**
   * The fav, history, notes and random groups each have a word, a word id and a translation
   * TextView with parallel names. Fav, history and notes also each have an icon and a
   * LinearLayout, while random has no icon or LinearLayout of its own.
   */
  @NonNull
  public final CardView favCardView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout favLL;

  @NonNull
  public final TextView favTranslationTextView;

  @NonNull
  public final TextView favWordIDTextView;

  @NonNull
  public final TextView favWordTextView;

  @NonNull
  public final CardView historyCardView;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final LinearLayout historyLL;

  @NonNull
  public final TextView historyTranslationTextView;

  @NonNull
  public final TextView historyWordIDTextView;

  @NonNull
  public final TextView historyWordTextView;

  /**
   * Both switches are AppCompat SwitchCompat instances. The layout must declare that class for
   * these ids, not the platform Switch, which does not extend it, or the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat mainEverySwitch;

  @NonNull
  public final SwitchCompat mainSuperSwitch;

  @NonNull
  public final Button newRandom;

  @NonNull
  public final CardView notesCardView;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final LinearLayout notesLL;

  @NonNull
  public final TextView notesTranslationTextView;

  @NonNull
  public final TextView notesWordIDTextView;

  @NonNull
  public final TextView notesWordTextView;

  @NonNull
  public final CardView randomCardView;

  @NonNull
  public final TextView randomTranslationTextView;

  @NonNull
  public final TextView randomWordIDTextView;

  @NonNull
  public final TextView randomWordTextView;

  /**
   * The rate views are separate lookups. Every one of them must be present for bind to succeed,
   * even the views that may stay hidden at runtime.
   */
  @NonNull
  public final CardView rateCardView;

  @NonNull
  public final Button rateIcon;

  @NonNull
  public final LinearLayout rateIconBack;

  @NonNull
  public final LinearLayout rateLL;

  @NonNull
  public final CardView rateStarCardView;

  @NonNull
  public final ImageView rateStarIcon;

  @NonNull
  public final TextView rateStarTV;

  @NonNull
  public final TextView searchEveryTV;

  @NonNull
  public final CardView settingsCardView;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final LinearLayout settingsLL;

  @NonNull
  public final LinearLayout settingsLabelLL;

  @NonNull
  public final TextView settingsTV;

  /**
   * smileyIcon, closeRateIcon, rateIcon and the five star fields are Buttons, not ImageViews,
   * despite their names. Click listeners and Button APIs apply to them directly.
   */
  @NonNull
  public final Button smileyIcon;

  /**
   * The five star buttons are five independent fields rather than an array. Code that treats them
   * as a set has to name all five.
   */
  @NonNull
  public final Button star1Icon;

  @NonNull
  public final Button star2Icon;

  @NonNull
  public final Button star3Icon;

  @NonNull
  public final Button star4Icon;

  @NonNull
  public final Button star5Icon;

  /**
   * A LottieAnimationView from the Lottie library, like duowordLottie. Playback is driven through
   * that class's own API.
   */
  @NonNull
  public final LottieAnimationView stars5;

  @NonNull
  public final LinearLayout superSearchLL;

  /**
   * A TemplateView from the Google native ads templates library. It is required like every other
   * view here, so if the layout lacks it, bind throws rather than leaving this field null.
   */
  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final CardView translatorCardView;

  @NonNull
  public final ImageView translatorIcon;

  @NonNull
  public final LinearLayout translatorLL;

  @NonNull
  public final TextView translatorTV;

  @NonNull
  public final CardView wordgomCardView;

  @NonNull
  public final TextView wordgomTV;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only assigns. Many parameters share a type, such as the twenty TextViews. Its
   * order must match the single call in bind exactly, because a swapped pair would still compile
   * and silently bind the wrong views.
   */
  private FragmentDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull CardView RCCardView,
      @NonNull Button RCIcon, @NonNull TextView RCTextView, @NonNull RelativeLayout activityMain,
      @NonNull FrameLayout adCardView, @NonNull Button closeRateIcon,
      @NonNull CardView collectionCardView, @NonNull ImageView collectionIcon,
      @NonNull LinearLayout collectionLL, @NonNull TextView collectionsTV,
      @NonNull ImageView duowordIcon, @NonNull LinearLayout duowordLL,
      @NonNull LottieAnimationView duowordLottie, @NonNull CardView favCardView,
      @NonNull ImageView favIcon, @NonNull LinearLayout favLL,
      @NonNull TextView favTranslationTextView, @NonNull TextView favWordIDTextView,
      @NonNull TextView favWordTextView, @NonNull CardView historyCardView,
      @NonNull ImageView historyIcon, @NonNull LinearLayout historyLL,
      @NonNull TextView historyTranslationTextView, @NonNull TextView historyWordIDTextView,
      @NonNull TextView historyWordTextView, @NonNull SwitchCompat mainEverySwitch,
      @NonNull SwitchCompat mainSuperSwitch, @NonNull Button newRandom,
      @NonNull CardView notesCardView, @NonNull ImageView notesIcon, @NonNull LinearLayout notesLL,
      @NonNull TextView notesTranslationTextView, @NonNull TextView notesWordIDTextView,
      @NonNull TextView notesWordTextView, @NonNull CardView randomCardView,
      @NonNull TextView randomTranslationTextView, @NonNull TextView randomWordIDTextView,
      @NonNull TextView randomWordTextView, @NonNull CardView rateCardView,
      @NonNull Button rateIcon, @NonNull LinearLayout rateIconBack, @NonNull LinearLayout rateLL,
      @NonNull CardView rateStarCardView, @NonNull ImageView rateStarIcon,
      @NonNull TextView rateStarTV, @NonNull TextView searchEveryTV,
      @NonNull CardView settingsCardView, @NonNull ImageView settingsIcon,
      @NonNull LinearLayout settingsLL, @NonNull LinearLayout settingsLabelLL,
      @NonNull TextView settingsTV, @NonNull Button smileyIcon, @NonNull Button star1Icon,
      @NonNull Button star2Icon, @NonNull Button star3Icon, @NonNull Button star4Icon,
      @NonNull Button star5Icon, @NonNull LottieAnimationView stars5,
      @NonNull LinearLayout superSearchLL, @NonNull TemplateView templateView,
      @NonNull CardView translatorCardView, @NonNull ImageView translatorIcon,
      @NonNull LinearLayout translatorLL, @NonNull TextView translatorTV,
      @NonNull CardView wordgomCardView, @NonNull TextView wordgomTV) {
    this.rootView = rootView;
    this.RCCardView = RCCardView;
    this.RCIcon = RCIcon;
    this.RCTextView = RCTextView;
    this.activityMain = activityMain;
    this.adCardView = adCardView;
    this.closeRateIcon = closeRateIcon;
    this.collectionCardView = collectionCardView;
    this.collectionIcon = collectionIcon;
    this.collectionLL = collectionLL;
    this.collectionsTV = collectionsTV;
    this.duowordIcon = duowordIcon;
    this.duowordLL = duowordLL;
    this.duowordLottie = duowordLottie;
    this.favCardView = favCardView;
    this.favIcon = favIcon;
    this.favLL = favLL;
    this.favTranslationTextView = favTranslationTextView;
    this.favWordIDTextView = favWordIDTextView;
    this.favWordTextView = favWordTextView;
    this.historyCardView = historyCardView;
    this.historyIcon = historyIcon;
    this.historyLL = historyLL;
    this.historyTranslationTextView = historyTranslationTextView;
    this.historyWordIDTextView = historyWordIDTextView;
    this.historyWordTextView = historyWordTextView;
    this.mainEverySwitch = mainEverySwitch;
    this.mainSuperSwitch = mainSuperSwitch;
    this.newRandom = newRandom;
    this.notesCardView = notesCardView;
    this.notesIcon = notesIcon;
    this.notesLL = notesLL;
    this.notesTranslationTextView = notesTranslationTextView;
    this.notesWordIDTextView = notesWordIDTextView;
    this.notesWordTextView = notesWordTextView;
    this.randomCardView = randomCardView;
    this.randomTranslationTextView = randomTranslationTextView;
    this.randomWordIDTextView = randomWordIDTextView;
    this.randomWordTextView = randomWordTextView;
    this.rateCardView = rateCardView;
    this.rateIcon = rateIcon;
    this.rateIconBack = rateIconBack;
    this.rateLL = rateLL;
    this.rateStarCardView = rateStarCardView;
    this.rateStarIcon = rateStarIcon;
    this.rateStarTV = rateStarTV;
    this.searchEveryTV = searchEveryTV;
    this.settingsCardView = settingsCardView;
    this.settingsIcon = settingsIcon;
    this.settingsLL = settingsLL;
    this.settingsLabelLL = settingsLabelLL;
    this.settingsTV = settingsTV;
    this.smileyIcon = smileyIcon;
    this.star1Icon = star1Icon;
    this.star2Icon = star2Icon;
    this.star3Icon = star3Icon;
    this.star4Icon = star4Icon;
    this.star5Icon = star5Icon;
    this.stars5 = stars5;
    this.superSearchLL = superSearchLL;
    this.templateView = templateView;
    this.translatorCardView = translatorCardView;
    this.translatorIcon = translatorIcon;
    this.translatorLL = translatorLL;
    this.translatorTV = translatorTV;
    this.wordgomCardView = wordgomCardView;
    this.wordgomTV = wordgomTV;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout. Callers therefore get
   * the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no parent-derived LayoutParams,
   * so its layout_* attributes take effect only once some caller adds it to a container.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterward when asked. That way bind
   * receives the layout's own root, not the parent that LayoutInflater returns when it attaches.
   * Passing parent still lets the inflater build LayoutParams suited to it. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the same missing-view check applies whether the root was
    // attached or not.
    return bind(root);
  }

  /**
   * Binds a root that has already been inflated. rootView must be a RelativeLayout. That cast runs
   * after the three RC lookups, so a missing RC view is reported first and a wrong root type is
   * reported second.
   */
  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every lookup one shared failure path. A null result breaks out,
    // skips the constructor call and falls through to the throw after the block. Only the first
    // missing id is reported, because the lookups after it never run.
    missingId: {
      id = R.id.RC_card_view;
      // findChildViewById searches the views beneath rootView. Its result is assigned to a typed
      // local, so a view with the right id but an incompatible class fails here with
      // ClassCastException rather than with the missing-view message.
      CardView RCCardView = ViewBindings.findChildViewById(rootView, id);
      if (RCCardView == null) {
        break missingId;
      }

      id = R.id.RCIcon;
      Button RCIcon = ViewBindings.findChildViewById(rootView, id);
      if (RCIcon == null) {
        break missingId;
      }

      id = R.id.RCTextView;
      TextView RCTextView = ViewBindings.findChildViewById(rootView, id);
      if (RCTextView == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this field. The cast is the only requirement,
      // and rootView is already known to be non-null.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.ad_card_view;
      FrameLayout adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.closeRateIcon;
      Button closeRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeRateIcon == null) {
        break missingId;
      }

      id = R.id.collection_card_view;
      CardView collectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCardView == null) {
        break missingId;
      }

      id = R.id.collectionIcon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collectionLL;
      LinearLayout collectionLL = ViewBindings.findChildViewById(rootView, id);
      if (collectionLL == null) {
        break missingId;
      }

      id = R.id.collectionsTV;
      TextView collectionsTV = ViewBindings.findChildViewById(rootView, id);
      if (collectionsTV == null) {
        break missingId;
      }

      id = R.id.duowordIcon;
      ImageView duowordIcon = ViewBindings.findChildViewById(rootView, id);
      if (duowordIcon == null) {
        break missingId;
      }

      id = R.id.duowordLL;
      LinearLayout duowordLL = ViewBindings.findChildViewById(rootView, id);
      if (duowordLL == null) {
        break missingId;
      }

      // Ids mix snake case such as duoword_lottie with camel case such as duowordLL. Each R.id
      // name must match the layout exactly, and on failure the message shows the name in that same
      // form.
      id = R.id.duoword_lottie;
      LottieAnimationView duowordLottie = ViewBindings.findChildViewById(rootView, id);
      if (duowordLottie == null) {
        break missingId;
      }

      id = R.id.fav_card_view;
      CardView favCardView = ViewBindings.findChildViewById(rootView, id);
      if (favCardView == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.favLL;
      LinearLayout favLL = ViewBindings.findChildViewById(rootView, id);
      if (favLL == null) {
        break missingId;
      }

      id = R.id.favTranslationTextView;
      TextView favTranslationTextView = ViewBindings.findChildViewById(rootView, id);
      if (favTranslationTextView == null) {
        break missingId;
      }

      id = R.id.favWordIDTextView;
      TextView favWordIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (favWordIDTextView == null) {
        break missingId;
      }

      id = R.id.favWordTextView;
      TextView favWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (favWordTextView == null) {
        break missingId;
      }

      id = R.id.history_card_view;
      CardView historyCardView = ViewBindings.findChildViewById(rootView, id);
      if (historyCardView == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyLL;
      LinearLayout historyLL = ViewBindings.findChildViewById(rootView, id);
      if (historyLL == null) {
        break missingId;
      }

      id = R.id.historyTranslationTextView;
      TextView historyTranslationTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTranslationTextView == null) {
        break missingId;
      }

      id = R.id.historyWordIDTextView;
      TextView historyWordIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyWordIDTextView == null) {
        break missingId;
      }

      id = R.id.historyWordTextView;
      TextView historyWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyWordTextView == null) {
        break missingId;
      }

      // The two switches are looked up in turn. If mainEverySwitch is missing, the loss of
      // mainSuperSwitch is not reported until the first is restored.
      id = R.id.mainEverySwitch;
      SwitchCompat mainEverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainEverySwitch == null) {
        break missingId;
      }

      id = R.id.mainSuperSwitch;
      SwitchCompat mainSuperSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainSuperSwitch == null) {
        break missingId;
      }

      id = R.id.newRandom;
      Button newRandom = ViewBindings.findChildViewById(rootView, id);
      if (newRandom == null) {
        break missingId;
      }

      id = R.id.notes_card_view;
      CardView notesCardView = ViewBindings.findChildViewById(rootView, id);
      if (notesCardView == null) {
        break missingId;
      }

      id = R.id.notesIcon;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.notesLL;
      LinearLayout notesLL = ViewBindings.findChildViewById(rootView, id);
      if (notesLL == null) {
        break missingId;
      }

      id = R.id.notesTranslationTextView;
      TextView notesTranslationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTranslationTextView == null) {
        break missingId;
      }

      id = R.id.notesWordIDTextView;
      TextView notesWordIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesWordIDTextView == null) {
        break missingId;
      }

      id = R.id.notesWordTextView;
      TextView notesWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesWordTextView == null) {
        break missingId;
      }

      id = R.id.random_card_view;
      CardView randomCardView = ViewBindings.findChildViewById(rootView, id);
      if (randomCardView == null) {
        break missingId;
      }

      id = R.id.randomTranslationTextView;
      TextView randomTranslationTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomTranslationTextView == null) {
        break missingId;
      }

      id = R.id.randomWordIDTextView;
      TextView randomWordIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomWordIDTextView == null) {
        break missingId;
      }

      id = R.id.randomWordTextView;
      TextView randomWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomWordTextView == null) {
        break missingId;
      }

      id = R.id.rate_card_view;
      CardView rateCardView = ViewBindings.findChildViewById(rootView, id);
      if (rateCardView == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      Button rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rateIconBack;
      LinearLayout rateIconBack = ViewBindings.findChildViewById(rootView, id);
      if (rateIconBack == null) {
        break missingId;
      }

      id = R.id.rateLL;
      LinearLayout rateLL = ViewBindings.findChildViewById(rootView, id);
      if (rateLL == null) {
        break missingId;
      }

      id = R.id.rate_star_card_view;
      CardView rateStarCardView = ViewBindings.findChildViewById(rootView, id);
      if (rateStarCardView == null) {
        break missingId;
      }

      id = R.id.rate_star_Icon;
      ImageView rateStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateStarIcon == null) {
        break missingId;
      }

      id = R.id.rate_starTV;
      TextView rateStarTV = ViewBindings.findChildViewById(rootView, id);
      if (rateStarTV == null) {
        break missingId;
      }

      id = R.id.searchEveryTV;
      TextView searchEveryTV = ViewBindings.findChildViewById(rootView, id);
      if (searchEveryTV == null) {
        break missingId;
      }

      id = R.id.settings_card_view;
      CardView settingsCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardView == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settingsLL;
      LinearLayout settingsLL = ViewBindings.findChildViewById(rootView, id);
      if (settingsLL == null) {
        break missingId;
      }

      id = R.id.settingsLabelLL;
      LinearLayout settingsLabelLL = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabelLL == null) {
        break missingId;
      }

      id = R.id.settingsTV;
      TextView settingsTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsTV == null) {
        break missingId;
      }

      id = R.id.smileyIcon;
      Button smileyIcon = ViewBindings.findChildViewById(rootView, id);
      if (smileyIcon == null) {
        break missingId;
      }

      id = R.id.star1Icon;
      Button star1Icon = ViewBindings.findChildViewById(rootView, id);
      if (star1Icon == null) {
        break missingId;
      }

      id = R.id.star2Icon;
      Button star2Icon = ViewBindings.findChildViewById(rootView, id);
      if (star2Icon == null) {
        break missingId;
      }

      id = R.id.star3Icon;
      Button star3Icon = ViewBindings.findChildViewById(rootView, id);
      if (star3Icon == null) {
        break missingId;
      }

      id = R.id.star4Icon;
      Button star4Icon = ViewBindings.findChildViewById(rootView, id);
      if (star4Icon == null) {
        break missingId;
      }

      id = R.id.star5Icon;
      Button star5Icon = ViewBindings.findChildViewById(rootView, id);
      if (star5Icon == null) {
        break missingId;
      }

      id = R.id.stars5;
      LottieAnimationView stars5 = ViewBindings.findChildViewById(rootView, id);
      if (stars5 == null) {
        break missingId;
      }

      id = R.id.superSearchLL;
      LinearLayout superSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (superSearchLL == null) {
        break missingId;
      }

      // The ad template is checked like the other views. A layout without it makes binding fail
      // instead of producing a partial binding.
      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.translator_card_view;
      CardView translatorCardView = ViewBindings.findChildViewById(rootView, id);
      if (translatorCardView == null) {
        break missingId;
      }

      id = R.id.translatorIcon;
      ImageView translatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (translatorIcon == null) {
        break missingId;
      }

      id = R.id.translatorLL;
      LinearLayout translatorLL = ViewBindings.findChildViewById(rootView, id);
      if (translatorLL == null) {
        break missingId;
      }

      id = R.id.translatorTV;
      TextView translatorTV = ViewBindings.findChildViewById(rootView, id);
      if (translatorTV == null) {
        break missingId;
      }

      id = R.id.wordgom_card_view;
      CardView wordgomCardView = ViewBindings.findChildViewById(rootView, id);
      if (wordgomCardView == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found under the root.
      id = R.id.wordgomTV;
      TextView wordgomTV = ViewBindings.findChildViewById(rootView, id);
      if (wordgomTV == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as activityMain. The argument order
      // mirrors the constructor's parameter list one for one.
      return new FragmentDictionaryBinding((RelativeLayout) rootView, RCCardView, RCIcon, RCTextView,
          activityMain, adCardView, closeRateIcon, collectionCardView, collectionIcon,
          collectionLL, collectionsTV, duowordIcon, duowordLL, duowordLottie, favCardView, favIcon,
          favLL, favTranslationTextView, favWordIDTextView, favWordTextView, historyCardView,
          historyIcon, historyLL, historyTranslationTextView, historyWordIDTextView,
          historyWordTextView, mainEverySwitch, mainSuperSwitch, newRandom, notesCardView,
          notesIcon, notesLL, notesTranslationTextView, notesWordIDTextView, notesWordTextView,
          randomCardView, randomTranslationTextView, randomWordIDTextView, randomWordTextView,
          rateCardView, rateIcon, rateIconBack, rateLL, rateStarCardView, rateStarIcon, rateStarTV,
          searchEveryTV, settingsCardView, settingsIcon, settingsLL, settingsLabelLL, settingsTV,
          smileyIcon, star1Icon, star2Icon, star3Icon, star4Icon, star5Icon, stars5, superSearchLL,
          templateView, translatorCardView, translatorIcon, translatorLL, translatorTV,
          wordgomCardView, wordgomTV);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form. For example, if favLL were
    // absent, the message would end with com.garvatec.faru:id/favLL.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and other callers are not forced to
    // catch it. A layout that does not match surfaces as a failure at binding time, not as a later
    // null dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
