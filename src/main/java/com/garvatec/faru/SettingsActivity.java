/*
 * Runs the settings screen. onCreate reads saved values from the default SharedPreferences into
 * the switches, seek bar, hour spinner and theme radio buttons, and only then attaches listeners,
 * so restoring a state never fires a handler. Each super-search handler writes its own key, then
 * posts a ServiceMessageEvent on the default EventBus that carries the full current set of flags,
 * and some of them start or stop CBWatcherService. Switches that need the overlay permission send
 * the user to system settings and record in forEvery which switch asked; onActivityResult then
 * applies or reverts that choice. Two buttons swap a settings fragment into the frame in place of
 * the main scroll view, and back or up swaps it out again and saves the dictionaryPlusSA text.
 */
package com.garvatec.faru;

import android.accounts.AccountManager;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garvatec.faru.billing.ui.MainActivity;
import com.safedk.android.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends AppCompatActivity {
/**
 * Request code for the overlay-permission screen; onActivityResult compares against it to tell
 * that result apart from the account-pick result that uses REQUEST_CODE_EMAIL.
 */
public static final int REQUEST_CODE = 5469;
TextView buttonPremium, buttonRestore;

SwitchCompat superSearchSwitch, ssButtonSwitch, ssNotificationSwitch, searchEverySwitch, ssToastMessageSwitch, dailyNotificationSwitch;
SeekBar seekBar;
ViewPager inAppViewPager;
LinearLayout dotsLL;

static final String TAG = "GARVATEC";
/**
 * Read only in onActivityResult, where the value 1 opens MainActivity after an account has been
 * picked.
 */
int currentOpenType = 0;
String accountName = "";
/**
 * Records which switch started the overlay-permission request: true means searchEverySwitch and
 * false means ssButtonSwitch. onActivityResult reads it to decide which switch to re-check or
 * reset.
 */
boolean forEvery = false;
private static final int REQUEST_CODE_EMAIL = 1;

/**
 * Hour labels "00:00" to "23:00" and their hour values, both filled in onCreate; spinner position
 * i maps to dailyNotificationArrayInt[i], which equals i.
 */
String[] dailyNotificationArray = new String[24];
int[] dailyNotificationArrayInt = new int[24];

FrameLayout fl;
ScrollView mainSV;
LocalData localData;
Spinner dailyNotificationSpinner;
/**
 * In-memory copy of the reminder status held in LocalData; it decides whether the spinner is
 * enabled and whether a new hour is stored and rescheduled.
 */
boolean ReminderStatus;

/**
 * Next page the auto-advance runnable in addDotsIndicator moves to; it wraps back to 0 after the
 * last dot.
 */
int currentPage = 0;
TextView[] mDots;
/**
 * Posts the pager auto-advance; addDotsIndicator clears every pending callback on it before
 * posting a new one.
 */
Handler handler = new Handler();
// hides the super-search button 3 s after it was last shown
Handler buttonHandler = new Handler();
Runnable hideButtonTask = new Runnable() {
    @Override
    public void run() {
        hideButton();
    }
};

/**
 * True while either settings fragment is shown in fl in place of mainSV; back and up check it so
 * they return to the main list instead of leaving the screen.
 */
Boolean isDPlusShown=false;


    @Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);


setContentView(R.layout.activity_settings);

localData = new LocalData(getApplicationContext());


        Button dictionaryPlusButton = findViewById(R.id.dictionaryPlusButton);
        // The dictionary-plus button is shown only when the application object reports the feature
        // as active.
        boolean isDictionaryPlusActive = ((GarvatecApp)this.getApplication()).getIsDictionaryPlusActive();

        if (isDictionaryPlusActive) {
            dictionaryPlusButton.setVisibility(View.VISIBLE);
        } else {
            dictionaryPlusButton.setVisibility(View.GONE);
        }

        dictionaryPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both panel buttons use replace on R.id.fm, so only one panel is attached at a
                // time, and the single flag isDPlusShown covers both of them.
                FragmentManager fm = getSupportFragmentManager();
                DictionaryPlusSettingsFragment dpsf = new DictionaryPlusSettingsFragment();
                fm.beginTransaction().replace(R.id.fm, dpsf).commit();
                fl.setVisibility(View.VISIBLE);
                mainSV.setVisibility(View.GONE);
                isDPlusShown = true;


            }
        });


        Button onlineSourceButton = findViewById(R.id.onlineSourcesButton);
        onlineSourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                OnlineSourcesSettingsFragment osf = new OnlineSourcesSettingsFragment();
                fm.beginTransaction().replace(R.id.fm, osf).commit();
                fl.setVisibility(View.VISIBLE);
                mainSV.setVisibility(View.GONE);
                isDPlusShown = true;


            }
        });

// Must run before anything below touches the switches, fl or mainSV, because those fields are
// assigned by the view lookups inside it.
initializeVariables();
        // When the launching intent carries this extra set to true, the online-sources panel opens
        // at once through the same click handler.
        if (getIntent().getBooleanExtra(OnlineSourcesLinkFragment.EXTRA_OPEN_ONLINE_SOURCES, false)) onlineSourceButton.performClick();


// Loads the stored dictionary-plus text so that later edits and saveDictionaryPlus start from the
// saved value.
getDictionaryPlusSASP();


SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

int speechRate = 10;
// speechRate is stored as a string. A missing key yields "", which parseInt rejects; the exception
// is swallowed and the default of 10 stays. A stored "7" becomes 7.
try{ speechRate = Integer.parseInt(sharedPreferences.getString("speechRate", ""));}catch (Exception e){}

// Every super-search flag defaults to true when its key has never been written.
boolean superSearchStatus = sharedPreferences.getBoolean("superSearch", true);
boolean ssNotificationStatus = sharedPreferences.getBoolean("ssNotification", true);
boolean ssToastStatus = sharedPreferences.getBoolean("ssToast", true);
boolean ssButtonStatus = sharedPreferences.getBoolean("ssButton", true);
boolean everyStatus = sharedPreferences.getBoolean("everySearch", true);
// 0 is the value the default-theme radio button writes; the other two buttons store the
// AppCompatDelegate night-mode constants.
int themeMode = sharedPreferences.getInt("themeMode", 0);

ReminderStatus = localData.getReminderStatus();
// Set before the switch gets its listener, so restoring the saved state does not schedule or
// cancel a reminder.
dailyNotificationSwitch.setChecked(ReminderStatus);




// The super-search switches are wired only on Android 9 and lower; on newer versions the whole
// section is hidden and its switches get no listeners.
if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){

superSearchSwitch.setChecked(superSearchStatus);

ssButtonSwitch.setChecked(ssButtonStatus);
ssToastMessageSwitch.setChecked(ssToastStatus);
ssNotificationSwitch.setChecked(ssNotificationStatus);


// Master switch. It stores superSearch and posts an event with all four flags equal to the new
// state, then sets the three child switches. Each child that actually changes runs its own
// listener, which writes its own key and posts another event. When switching on without the
// overlay permission, the button child's listener opens the permission screen instead of storing
// anything.
superSearchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("superSearch", isChecked);
        editor.apply();

        ServiceMessageEvent smEvent = new ServiceMessageEvent();
        smEvent.setAppForeground(true);
        smEvent.setSuperSearch(isChecked);
        smEvent.setSsButton(isChecked);
        smEvent.setSsToast(isChecked);
        smEvent.setSsNotification(isChecked);

        EventBus.getDefault().post(smEvent);

        ssButtonSwitch.setChecked(isChecked);
        ssToastMessageSwitch.setChecked(isChecked);
        ssNotificationSwitch.setChecked(isChecked);
        if (isChecked) {
            startSuperSearch();
        }else {
            stopSuperSearch();
        }
    }});

// Enabling the floating button needs the overlay permission. Without it, the handler returns
// before writing anything and leaves the switch checked until onActivityResult either confirms the
// choice or unchecks it.
ssButtonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked){
            if (!Settings.canDrawOverlays(SettingsActivity.this)) {
                forEvery = false;
                checkDrawOverlayPermission();
                return;
            }else {
                // Previews the floating button for 3 seconds. If the master switch is off,
                // checking it runs the master listener, which sets all three children on.
                showButton();
                superSearchSwitch.setChecked(isChecked);
            }
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("ssButton", isChecked);
        editor.apply();
        // The other flags are read back so the event carries the whole current state and not only
        // the changed flag; the true defaults match those in onCreate.
        boolean superSearch = sharedPreferences.getBoolean("superSearch", true);
        boolean ssToast = sharedPreferences.getBoolean("ssToast", true);
        boolean ssNotification = sharedPreferences.getBoolean("ssNotification", true);
        boolean everySearch = sharedPreferences.getBoolean("everySearch", true);

        ServiceMessageEvent smEvent = new ServiceMessageEvent();
        smEvent.setAppForeground(true);
        smEvent.setSuperSearch(superSearch);
        smEvent.setSsButton(isChecked);
        smEvent.setSsToast(ssToast);
        smEvent.setSsNotification(ssNotification);
        smEvent.setEverySearch(everySearch);

        EventBus.getDefault().post(smEvent);
    }});

// Stores the toast flag and posts the flag set; turning it on also forces the master switch on and
// shows a sample toast.
ssToastMessageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("ssToast", isChecked);
        editor.apply();

        boolean superSearch = sharedPreferences.getBoolean("superSearch", true);
        boolean ssNotification = sharedPreferences.getBoolean("ssNotification", true);
        boolean ssButton = sharedPreferences.getBoolean("ssButton", true);
        boolean everySearch = sharedPreferences.getBoolean("everySearch", true);


        ServiceMessageEvent smEvent = new ServiceMessageEvent();
        smEvent.setAppForeground(true);
        smEvent.setSuperSearch(superSearch);
        smEvent.setSsButton(ssButton);
        smEvent.setSsToast(isChecked);
        smEvent.setSsNotification(ssNotification);
        smEvent.setEverySearch(everySearch);

        EventBus.getDefault().post(smEvent);

        if (isChecked) {
            superSearchSwitch.setChecked(true);
            Toast.makeText(getBaseContext(), getResources().getString(R.string.example), Toast.LENGTH_SHORT).show();
        }
    }});

// Stores the notification flag and posts the flag set; turning it on forces the master switch on
// and posts a sample notification.
ssNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ssNotification", isChecked);
        editor.apply();

        boolean superSearch = sharedPreferences.getBoolean("superSearch", true);
        boolean ssToast = sharedPreferences.getBoolean("ssToast", true);
        boolean ssButton = sharedPreferences.getBoolean("ssButton", true);
        sharedPreferences.getBoolean("everySearch", true);

        ServiceMessageEvent smEvent = new ServiceMessageEvent();
        smEvent.setAppForeground(true);
        smEvent.setSuperSearch(superSearch);
        smEvent.setSsButton(ssButton);
        smEvent.setSsToast(ssToast);
        smEvent.setSsNotification(isChecked);

        EventBus.getDefault().post(smEvent);

        if (isChecked) {
            superSearchSwitch.setChecked(true);
            showNotification();
        }
    }});
} else {
    // On Android 10 and newer the super-search section is hidden entirely.
    LinearLayout superSearchLL = findViewById(R.id.settingsSuperLL);
    superSearchLL.setVisibility(View.GONE);
}
// Restored on every Android version, before its listener is attached.
searchEverySwitch.setChecked(everyStatus);

// Turning this on without the overlay permission unchecks the switch first. That nested call runs
// this listener again with false, which stops the service, stores false and posts an event. Only
// after that is the permission screen opened; onActivityResult re-checks the switch if the
// permission is granted.
searchEverySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked){
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                forEvery=true;
                searchEverySwitch.setChecked(false);
                checkDrawOverlayPermission();
                return;
            }else {

                searchEverySwitch.setChecked(isChecked);

            }
        }

        // Starts or stops CBWatcherService from this switch alone, whatever state the master
        // switch is in.
        if (isChecked) {
            startSuperSearch();
        }else {
            stopSuperSearch();
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("everySearch", isChecked);
        editor.apply();


        // This event sets only the foreground flag and everySearch.
        ServiceMessageEvent smEvent = new ServiceMessageEvent();
        smEvent.setAppForeground(true);
        smEvent.setEverySearch(isChecked);

        EventBus.getDefault().post(smEvent);

    }});

LinearLayout searchEveryLL = findViewById(R.id.searchEveryLL);


// Stores the new status and enables or disables the hour spinner. It then schedules a reminder at
// the stored hour, minute 0, or cancels the existing one.
dailyNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ReminderStatus = isChecked;
        dailyNotificationSpinner.setEnabled(ReminderStatus);
        localData.setReminderStatus(isChecked);

        if (ReminderStatus) {

            NotificationScheduler.setReminder(SettingsActivity.this, NotificationReceiver.class, localData.get_hour(), 0);

        } else {
            NotificationScheduler.cancelReminder(SettingsActivity.this, NotificationReceiver.class);
        }
    }
});

        // Pads single-digit hours with a leading zero: 7 becomes "07:00" and 13 becomes "13:00".
        for (int i=0; i<24; i++){
            String filler = "";
            if (i<10) filler="0";
        dailyNotificationArray[i] = filler+i+":00";
        dailyNotificationArrayInt[i] = i;
        }



dailyNotificationSpinner = findViewById(R.id.dailyNotificationSpinner);
ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dailyNotificationArray);

langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

dailyNotificationSpinner.setAdapter(langAdapter);
dailyNotificationSpinner.setEnabled(ReminderStatus);
// Selecting by the stored hour works because the spinner position equals the hour.
dailyNotificationSpinner.setSelection(localData.get_hour());
// A new hour is stored and rescheduled only while the reminder is on. A Spinner can report its
// initial selection once after layout; with the reminder on, that simply reschedules the same
// hour.
dailyNotificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (ReminderStatus) {

            localData.set_hour(dailyNotificationArrayInt[i]);

            NotificationScheduler.setReminder(SettingsActivity.this, NotificationReceiver.class, dailyNotificationArrayInt[i], 0);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
});




        // Progress 0 is saved as 1, so the stored rate is never below 1. Every change is written
        // at once as a string, which is the form the parse in onCreate expects.
        seekBar.setProgress(speechRate);
seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
    int progress=0;
    @Override
    public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
        progress = progresValue;
        if (progress==0) progress=1;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("speechRate", String.valueOf(progress));
        editor.apply();

    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
});

// The theme choice is offered on Android 9 and newer, so on Android 9 itself both this section and
// the super-search section are shown.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

    RadioButton theme1RB = findViewById(R.id.themeDefaultRB);
    RadioButton theme2RB = findViewById(R.id.themeDayRB);
    RadioButton theme3RB = findViewById(R.id.themeNightRB);

    // The default radio button is checked first, so a stored value that matches no case still
    // leaves one button selected.
    theme1RB.setChecked(true);


    switch (themeMode) {
        case 0:
            theme1RB.setChecked(true);
            break;
        case AppCompatDelegate.MODE_NIGHT_NO:
            theme2RB.setChecked(true);
            break;
        case AppCompatDelegate.MODE_NIGHT_YES:
            theme3RB.setChecked(true);
            break;
    }


    theme1RB.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Applies the mode to the whole app at once, then saves it so the matching radio
            // button is checked the next time the screen opens.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("themeMode", 0);
            editor.apply();
        }
    });

    theme2RB.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("themeMode", AppCompatDelegate.MODE_NIGHT_NO);
            editor.apply();
        }
    });

    theme3RB.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("themeMode", AppCompatDelegate.MODE_NIGHT_YES);
            editor.apply();
        }
    });

} else{

    LinearLayout themeLL = findViewById(R.id.themeLL);
    themeLL.setVisibility(View.GONE);
}

        TextView versionTV = findViewById(R.id.versionTV);
        versionTV.setText("V:2.4.3");

}

/**
 * Starting and stopping both send an intent to CBWatcherService through startService; the two
 * differ only in the action string.
 */
public void startSuperSearch(){
Intent intent = new Intent(SettingsActivity.this, CBWatcherService.class);
    intent.setAction("ACTION_START_FOREGROUND_SERVICE");
    startService(intent);
}

public void stopSuperSearch(){
Intent intent = new Intent(SettingsActivity.this, CBWatcherService.class);
    intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
    startService(intent);
}

/**
 * Removing the pending hide before posting it again restarts the 3-second window, so repeated
 * calls keep the button visible until 3 seconds after the last call.
 */
private void showButton(){
ImageView button = findViewById(R.id.buttonImageView);
button.setVisibility(View.VISIBLE);

buttonHandler.removeCallbacks(hideButtonTask);
buttonHandler.postDelayed(hideButtonTask, 3000);
}

private void hideButton(){
ImageView button = findViewById(R.id.buttonImageView);
button.setVisibility(View.GONE);
}

/**
 * Uses notification id 1, so each call replaces the previous sample notification. Tapping it
 * reopens this activity through a PendingIntent with request code 0 and FLAG_UPDATE_CURRENT, and
 * auto-cancel dismisses it.
 */
private void showNotification(){
NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Test")
        .setSmallIcon(R.drawable.d_notification)
        .setAutoCancel(true)
        .setContentTitle(getResources().getString(R.string.example))
        .setContentText(getResources().getString(R.string.example));



Intent backIntent = new Intent(this, SettingsActivity.class);
PendingIntent contentIntent = PendingIntent.getActivity(this,
        0,
        backIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
builder.setContentIntent(contentIntent);

NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
mNotificationManager.notify(1, builder.build());
}



/**
 * Looks up the views the rest of the screen relies on, sends the premium button to MainActivity,
 * starts a one-time colour animation on that button and wires the restore button.
 */
private void initializeVariables() {
    fl = findViewById(R.id.fm);
    mainSV = findViewById(R.id.mainSV);
seekBar = findViewById(R.id.seekBar1);
superSearchSwitch = findViewById(R.id.superSearchSwitch);
ssButtonSwitch = findViewById(R.id.ssButtonSwitch);
ssNotificationSwitch = findViewById(R.id.ssNotificationSwitch);
ssToastMessageSwitch = findViewById(R.id.ssToastSwitch);
searchEverySwitch = findViewById(R.id.searchEverySwitch);
buttonPremium = findViewById(R.id.PremiumTV);
buttonRestore = findViewById(R.id.RestoreTV);
dailyNotificationSwitch = findViewById(R.id.dailyNotificationSwitch);

buttonPremium.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        safedk_SettingsActivity_startActivity(SettingsActivity.this, new Intent(SettingsActivity.this, MainActivity.class));
    }
});



// ArgbEvaluator blends from colorPrimaryDark to whiteGray over 1500 ms, and every frame sets the
// button background. The animation runs once and ends on whiteGray.
ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.whiteGray));
colorAnimation.setDuration(1500); // milliseconds
colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        buttonPremium.setBackgroundColor((int) animator.getAnimatedValue());
    }

});
Handler handler = new Handler();
Runnable updateTask = new Runnable() {
    @Override
    public void run() {
        colorAnimation.start();
    }
};
handler.removeCallbacks(updateTask);
// Delays the start of the animation by one second.
handler.postDelayed(updateTask, 1000);

// Checks only the locally stored isPremium flag. It shows the result both as a toast, with "
// Premium!" appended when the flag is set, and as a dialog.
buttonRestore.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        String testText = "";
        if (isPremium()){
            testText = (String) getText(R.string.hurray);
            Toast.makeText(SettingsActivity.this, getText(R.string.hurray) + " Premium!", Toast.LENGTH_LONG).show();
        }else {
            testText = (String) getText(R.string.nothingFound);
            Toast.makeText(SettingsActivity.this, getText(R.string.nothingFound), Toast.LENGTH_LONG).show();
        }
        alert(testText);
    }
});
}

/**
 * Called from onResume. When the flag is set it hides the restore row and relabels the premium
 * button. Nothing here restores those views if the flag is false.
 */
private void checkPremium() {
if (isPremium()) {
buttonRestore.setVisibility(View.GONE);
findViewById(R.id.premiumLine).setVisibility(View.GONE);
buttonPremium.setText("Premium!");
}
}

/**
 * Missing key means not premium.
 */
private boolean isPremium(){
SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
boolean isPremium = sharedPreferences.getBoolean("isPremium", false);
return isPremium;
}

/**
 * Opens the system overlay-permission page for this package, and the answer returns to
 * onActivityResult under REQUEST_CODE. If the permission is already granted nothing is launched,
 * so callers reach this only when it is missing.
 */
public void checkDrawOverlayPermission() {
if (!Settings.canDrawOverlays(this)) {
    /** if not construct intent to request permission */
    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
    /** request permission via start activity for result */
    safedk_SettingsActivity_startActivityForResult(this, intent, REQUEST_CODE);
}
}

/**
 * Rebuilds four bullet dots and highlights the one at position, which must be 0 to 3. It then
 * schedules a single pager advance after 5 seconds. The advance uses currentPage and then
 * increments it; at 4 it wraps to 0, so 3 shows page 3 and the next run shows page 0.
 */
public void addDotsIndicator(int position){
mDots = new TextView[4];
dotsLL.removeAllViews();
for (int i=0; i<mDots.length; i++){
mDots[i] = new TextView(this);
mDots[i].setText(Html.fromHtml("&#8226;"));
mDots[i].setTextSize(35);
mDots[i].setTextColor(Color.parseColor("#F8BCD1"));
dotsLL.addView(mDots[i]);
}
if (mDots.length > 0){
mDots[position].setTextColor(getResources().getColor(R.color.colorPrimary));
}

final Runnable Update  = new Runnable() {
public void run() {
if (currentPage == mDots.length) {
currentPage = 0;
}
inAppViewPager.setCurrentItem(currentPage++, true);
}
};

handler.removeCallbacksAndMessages(null);
handler.postDelayed(Update, 5000);
}


/**
 * Handles two independent results: the picked account (REQUEST_CODE_EMAIL) and the overlay
 * permission (REQUEST_CODE).
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
super.onActivityResult(requestCode, resultCode, data);
if (requestCode == REQUEST_CODE_EMAIL && resultCode == RESULT_OK) {
// Saves the picked account name and re-enables both premium buttons. When currentOpenType is 1 it
// goes straight on to MainActivity.
accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

buttonPremium.setEnabled(true);
buttonRestore.setEnabled(true);

SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
SharedPreferences.Editor editor = sharedPreferences.edit();
editor.putString("accountName", accountName);
editor.apply();

if (currentOpenType == 1 ){
safedk_SettingsActivity_startActivity(SettingsActivity.this, new Intent(SettingsActivity.this, MainActivity.class));
}
}

// result of the overlay permission request
if(requestCode == REQUEST_CODE){
/** check if receiving app has permission to draw overlays */
if (Settings.canDrawOverlays(this)) {

// On a grant, ssButton is written here directly, because the button listener returned before
// storing anything. The full flag set is posted before the switch state is restored.
SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
SharedPreferences.Editor editor = sharedPreferences.edit();

editor.putBoolean("ssButton", true);
editor.apply();
boolean superSearch = sharedPreferences.getBoolean("superSearch", true);
boolean ssToast = sharedPreferences.getBoolean("ssToast", true);
boolean ssNotification = sharedPreferences.getBoolean("ssNotification", true);
boolean everySearch = sharedPreferences.getBoolean("everySearch", true);

ServiceMessageEvent smEvent = new ServiceMessageEvent();
smEvent.setAppForeground(true);
smEvent.setSuperSearch(superSearch);
smEvent.setSsButton(true);
smEvent.setSsToast(ssToast);
smEvent.setSsNotification(ssNotification);
smEvent.setEverySearch(everySearch);

EventBus.getDefault().post(smEvent);
/** handle permission result here */
if (forEvery)  {
// Checking the switch now passes the permission check, so its listener starts the service and
// stores everySearch.
searchEverySwitch.setChecked(true);
}else {
// The button path: previews the floating button and forces the master switch on. ssButtonSwitch
// stayed checked during the request, so it needs no change.
showButton();
superSearchSwitch.setChecked(true);
}
} else{
    // On a denial the requesting switch is turned off. For the button, this runs its listener with
    // false, which stores false and posts an event. searchEverySwitch was already unchecked before
    // the request, so setting it again changes nothing.
    if (forEvery){
        searchEverySwitch.setChecked(false);
    }else {
        ssButtonSwitch.setChecked(false);
    }

}
}
}

@Override
protected void onResume () {
    super.onResume();
    checkPremium();
}
@Override
protected void onPause () {
// Saves the dictionary-plus text only when isDictionaryPlusUpdated is true.
if (isDictionaryPlusUpdated) saveDictionaryPlus();
super.onPause();
}
@Override
public void onDestroy() {
super.onDestroy();
}


/**
 * Base64-decodes with DEFAULT flags and builds a String from the bytes in the platform default
 * charset. Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
 */
public static String decrypt(String s) {
byte[] data = Base64.decode(s, Base64.DEFAULT);
return new String(data);
}

/**
 * Dialog with a single OK button whose null listener just dismisses it; the message is also logged
 * under the GARVATEC tag.
 */
void alert(String message) {
    AlertDialog.Builder bld = new AlertDialog.Builder(this);
    bld.setMessage(message);
    bld.setNeutralButton("OK", null);
    Log.d("GARVATEC", "Showing alert dialog: " + message);
    bld.create().show();
}

/**
 * With a panel open, back returns to the main list and always saves the dictionary-plus text.
 * Otherwise it runs the default back handling and then finishes the activity.
 */
@Override
public void onBackPressed() {
    if (isDPlusShown){
        fl.setVisibility(View.GONE);
        mainSV.setVisibility(View.VISIBLE);
        isDPlusShown = false;
        //save changes
        saveDictionaryPlus();
    }else {
        super.onBackPressed();
        finish();

    }
}

/**
 * Like back, but it saves only when isDictionaryPlusUpdated is set; with no panel open it
 * delegates to onBackPressed. Returning true marks the up action as handled.
 */
@Override
public boolean onSupportNavigateUp() {
    if (isDPlusShown){
        fl.setVisibility(View.GONE);
        mainSV.setVisibility(View.VISIBLE);
        isDPlusShown = false;
        //save changes
        if (isDictionaryPlusUpdated) saveDictionaryPlus();
    }else {
        onBackPressed();

    }
    return true;
}


/**
 * Strips one leading "+" from the field itself before storing it: "+abc" is saved as "abc", and
 * "++x" as "+x".
 */
private void saveDictionaryPlus() {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    // strip a leading "+" before saving
    if (dictionaryPlusSA.startsWith("+")) {
        dictionaryPlusSA = dictionaryPlusSA.substring(1);
    }

    editor.putString("dictionaryPlus", dictionaryPlusSA);
    editor.apply();
}

/**
 * In-memory dictionary-plus text. It is loaded by getDictionaryPlusSASP, replaced through the
 * setter and written by saveDictionaryPlus.
 */
public String dictionaryPlusSA = "";
public void setDictionaryPlusSA(String dictionaryPlusSA){
    this.dictionaryPlusSA = dictionaryPlusSA;
}

 public void getDictionaryPlusSASP(){
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    dictionaryPlusSA = sharedPreferences.getString("dictionaryPlus", "");
 }

 public boolean isDictionaryPlusUpdated = false;

    /**
     * Logs a description of the call through Logger, then forwards it; a null intent is dropped
     * silently.
     */
    public static void safedk_SettingsActivity_startActivityForResult(SettingsActivity settingsActivity, Intent intent, int requestCode){
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/garvatec/faru/SettingsActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) return;
        settingsActivity.startActivityForResult(intent, requestCode);
    }
/**
 * Same pattern as the wrapper above, for startActivity.
 */
public static void safedk_SettingsActivity_startActivity(SettingsActivity settingsActivity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/garvatec/faru/SettingsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        settingsActivity.startActivity(intent);
    }
}
