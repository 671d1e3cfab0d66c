/*
 * Holds typed references to the views of the settings screen layout, so calling code can reach
 * each control without its own findViewById calls. An instance comes from inflate, which builds
 * the view tree from R.layout.activity_settings and passes it to bind, or from bind called
 * directly on a tree that already exists. bind looks up every required child by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes all the views to
 * the private constructor. The fields are final and set once, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also exposed as
   * activitySettings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PremiumTV;

  @NonNull
  public final TextView PremiumTV1;

  @NonNull
  public final TextView RestoreTV;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final ImageView buttonImageView;

  @NonNull
  public final TextView dailyNotification;

  @NonNull
  public final Spinner dailyNotificationSpinner;

  @NonNull
  public final SwitchCompat dailyNotificationSwitch;

  @NonNull
  public final Button dictionaryPlusButton;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ScrollView mainSV;

  @NonNull
  public final Button onlineSourcesButton;

  @NonNull
  public final View premiumLine;

  @NonNull
  public final TextView searchEvery;

  @NonNull
  public final LinearLayout searchEveryLL;

  @NonNull
  public final SwitchCompat searchEverySwitch;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final LinearLayout settingsSuperLL;

  @NonNull
  public final SwitchCompat ssButtonSwitch;

  @NonNull
  public final SwitchCompat ssNotificationSwitch;

  @NonNull
  public final SwitchCompat ssToastSwitch;

  @NonNull
  public final TextView superS;

  @NonNull
  public final SwitchCompat superSearchSwitch;

  @NonNull
  public final RadioButton themeDayRB;

  @NonNull
  public final RadioButton themeDefaultRB;

  @NonNull
  public final LinearLayout themeLL;

  @NonNull
  public final RadioButton themeNightRB;

  @NonNull
  public final TextView themeTV;

  @NonNull
  public final TextView versionTV;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView PremiumTV,
      @NonNull TextView PremiumTV1, @NonNull TextView RestoreTV,
      @NonNull RelativeLayout activitySettings, @NonNull ImageView buttonImageView,
      @NonNull TextView dailyNotification, @NonNull Spinner dailyNotificationSpinner,
      @NonNull SwitchCompat dailyNotificationSwitch, @NonNull Button dictionaryPlusButton,
      @NonNull FrameLayout fm, @NonNull ScrollView mainSV, @NonNull Button onlineSourcesButton,
      @NonNull View premiumLine, @NonNull TextView searchEvery,
      @NonNull LinearLayout searchEveryLL, @NonNull SwitchCompat searchEverySwitch,
      @NonNull SeekBar seekBar1, @NonNull LinearLayout settingsSuperLL,
      @NonNull SwitchCompat ssButtonSwitch, @NonNull SwitchCompat ssNotificationSwitch,
      @NonNull SwitchCompat ssToastSwitch, @NonNull TextView superS,
      @NonNull SwitchCompat superSearchSwitch, @NonNull RadioButton themeDayRB,
      @NonNull RadioButton themeDefaultRB, @NonNull LinearLayout themeLL,
      @NonNull RadioButton themeNightRB, @NonNull TextView themeTV, @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.PremiumTV = PremiumTV;
    this.PremiumTV1 = PremiumTV1;
    this.RestoreTV = RestoreTV;
    this.activitySettings = activitySettings;
    this.buttonImageView = buttonImageView;
    this.dailyNotification = dailyNotification;
    this.dailyNotificationSpinner = dailyNotificationSpinner;
    this.dailyNotificationSwitch = dailyNotificationSwitch;
    this.dictionaryPlusButton = dictionaryPlusButton;
    this.fm = fm;
    this.mainSV = mainSV;
    this.onlineSourcesButton = onlineSourcesButton;
    this.premiumLine = premiumLine;
    this.searchEvery = searchEvery;
    this.searchEveryLL = searchEveryLL;
    this.searchEverySwitch = searchEverySwitch;
    this.seekBar1 = seekBar1;
    this.settingsSuperLL = settingsSuperLL;
    this.ssButtonSwitch = ssButtonSwitch;
    this.ssNotificationSwitch = ssNotificationSwitch;
    this.ssToastSwitch = ssToastSwitch;
    this.superS = superS;
    this.superSearchSwitch = superSearchSwitch;
    this.themeDayRB = themeDayRB;
    this.themeDefaultRB = themeDefaultRB;
    this.themeLL = themeLL;
    this.themeNightRB = themeNightRB;
    this.themeTV = themeTV;
    this.versionTV = versionTV;
  }

  /**
   * Returns the view that bind received, already cast to RelativeLayout, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not turned into real
   * LayoutParams; use the three-argument form when the layout must be sized against a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching yet. The view is then added explicitly below, so bind always gets
    // the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a tree that is already inflated; rootView must be a RelativeLayout or the casts throw
   * ClassCastException, and every child id below must exist under it.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks to the error path after the block, while success
    // returns from inside it, so the code after the block runs only when a view is not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found; when several views are absent, only the first in this order is reported.
      id = R.id.PremiumTV;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the variable's type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-id error.
      TextView PremiumTV = ViewBindings.findChildViewById(rootView, id);
      if (PremiumTV == null) {
        break missingId;
      }

      id = R.id.PremiumTV1;
      TextView PremiumTV1 = ViewBindings.findChildViewById(rootView, id);
      if (PremiumTV1 == null) {
        break missingId;
      }

      id = R.id.RestoreTV;
      TextView RestoreTV = ViewBindings.findChildViewById(rootView, id);
      if (RestoreTV == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById never inspects the
      // root view itself; no null check is needed here.
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      id = R.id.buttonImageView;
      ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      id = R.id.dailyNotification;
      TextView dailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotification == null) {
        break missingId;
      }

      id = R.id.dailyNotificationSpinner;
      Spinner dailyNotificationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationSpinner == null) {
        break missingId;
      }

      id = R.id.dailyNotificationSwitch;
      SwitchCompat dailyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.dictionaryPlusButton;
      Button dictionaryPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryPlusButton == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.mainSV;
      ScrollView mainSV = ViewBindings.findChildViewById(rootView, id);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.onlineSourcesButton;
      Button onlineSourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineSourcesButton == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class under this id is accepted.
      id = R.id.premiumLine;
      View premiumLine = ViewBindings.findChildViewById(rootView, id);
      if (premiumLine == null) {
        break missingId;
      }

      id = R.id.searchEvery;
      TextView searchEvery = ViewBindings.findChildViewById(rootView, id);
      if (searchEvery == null) {
        break missingId;
      }

      id = R.id.searchEveryLL;
      LinearLayout searchEveryLL = ViewBindings.findChildViewById(rootView, id);
      if (searchEveryLL == null) {
        break missingId;
      }

      id = R.id.searchEverySwitch;
      SwitchCompat searchEverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchEverySwitch == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.settingsSuperLL;
      LinearLayout settingsSuperLL = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuperLL == null) {
        break missingId;
      }

      id = R.id.ssButtonSwitch;
      SwitchCompat ssButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ssButtonSwitch == null) {
        break missingId;
      }

      id = R.id.ssNotificationSwitch;
      SwitchCompat ssNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ssNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.ssToastSwitch;
      SwitchCompat ssToastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ssToastSwitch == null) {
        break missingId;
      }

      id = R.id.superS;
      TextView superS = ViewBindings.findChildViewById(rootView, id);
      if (superS == null) {
        break missingId;
      }

      id = R.id.superSearchSwitch;
      SwitchCompat superSearchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (superSearchSwitch == null) {
        break missingId;
      }

      id = R.id.themeDayRB;
      RadioButton themeDayRB = ViewBindings.findChildViewById(rootView, id);
      if (themeDayRB == null) {
        break missingId;
      }

      id = R.id.themeDefaultRB;
      RadioButton themeDefaultRB = ViewBindings.findChildViewById(rootView, id);
      if (themeDefaultRB == null) {
        break missingId;
      }

      id = R.id.themeLL;
      LinearLayout themeLL = ViewBindings.findChildViewById(rootView, id);
      if (themeLL == null) {
        break missingId;
      }

      id = R.id.themeNightRB;
      RadioButton themeNightRB = ViewBindings.findChildViewById(rootView, id);
      if (themeNightRB == null) {
        break missingId;
      }

      id = R.id.themeTV;
      TextView themeTV = ViewBindings.findChildViewById(rootView, id);
      if (themeTV == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the private
      // root and once as activitySettings.
      return new ActivitySettingsBinding((RelativeLayout) rootView, PremiumTV, PremiumTV1, RestoreTV,
          activitySettings, buttonImageView, dailyNotification, dailyNotificationSpinner,
          dailyNotificationSwitch, dictionaryPlusButton, fm, mainSV, onlineSourcesButton,
          premiumLine, searchEvery, searchEveryLL, searchEverySwitch, seekBar1, settingsSuperLL,
          ssButtonSwitch, ssNotificationSwitch, ssToastSwitch, superS, superSearchSwitch,
          themeDayRB, themeDefaultRB, themeLL, themeNightRB, themeTV, versionTV);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // so the message is readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
