package com.garvatec.faru;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.garvatec.faru.databinding.EverySearchBinding;
import com.garvatec.faru.databinding.EverySearchItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Super search: watches the clipboard while running as a foreground service.
public class CBWatcherService extends Service {
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    static final String CHANNEL_ID = "SuperSearch";
    static final int FOREGROUND_ID = 5470;
    static final int WORD_NOTIFICATION_ID = 5471;

    boolean superSearch, ssToast, ssNotification, ssButton, everySearch;
    private ClipboardManager clipboardManager;
    private WindowManager windowManager;
    private WordRepo wordRepo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View buttonView;
    private LinearLayout everySearchView;
    private final ClipboardManager.OnPrimaryClipChangedListener clipListener = this::onClipChanged;
    private final Runnable hideButtonTask = this::hideButton;

    @Override
    public void onCreate() {
        super.onCreate();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wordRepo = new WordRepo(this);
        readFlags();
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP_FOREGROUND_SERVICE.equals(intent.getAction())) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        readFlags();
        startForeground(FOREGROUND_ID, foregroundNotification());
        clipboardManager.removePrimaryClipChangedListener(clipListener);
        clipboardManager.addPrimaryClipChangedListener(clipListener);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        clipboardManager.removePrimaryClipChangedListener(clipListener);
        hideButton();
        hideEverySearch();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The posters write the flags to the preferences before posting; some events carry only the
    // flag that changed (the others false), so the preferences are the full picture.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServiceMessageEvent event) {
        readFlags();
    }

    private void readFlags() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        superSearch = sharedPreferences.getBoolean("superSearch", true);
        ssToast = sharedPreferences.getBoolean("ssToast", true);
        ssNotification = sharedPreferences.getBoolean("ssNotification", true);
        ssButton = sharedPreferences.getBoolean("ssButton", true);
        everySearch = sharedPreferences.getBoolean("everySearch", true);
    }

    private Notification foregroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.advanced_super_search), NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, SettingsActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.d_notification)
                .setContentTitle(getString(R.string.advanced_super_search))
                .setContentIntent(contentIntent)
                .build();
    }

    private void onClipChanged() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return;
        CharSequence text = clip.getItemAt(0).getText();
        if (text == null) return;
        String keyword = text.toString().trim().toLowerCase();
        if (keyword.isEmpty()) return;

        if (superSearch) {
            Cursor crs = wordRepo.getWordListByKeywordForEverySearch(keyword, false);
            if (crs != null) {
                do {
                    String name = crs.getString(crs.getColumnIndexOrThrow("name"));
                    if (name.equalsIgnoreCase(keyword)) {
                        showWord(crs.getString(crs.getColumnIndexOrThrow("_id")), name,
                                crs.getString(crs.getColumnIndexOrThrow("Trans_ON")));
                        break;
                    }
                } while (crs.moveToNext());
                crs.close();
            }
        }
        if (everySearch) showEverySearch(keyword);
    }

    private void showWord(String id, String name, String translation) {
        if (ssToast) {
            Toast.makeText(getApplicationContext(), name + ": " + translation, Toast.LENGTH_LONG).show();
        }
        if (ssNotification) {
            PendingIntent contentIntent = PendingIntent.getActivity(this, WORD_NOTIFICATION_ID,
                    wordIntent(id), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.d_notification)
                    .setContentTitle(name)
                    .setContentText(translation)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .build();
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(WORD_NOTIFICATION_ID, notification);
        }
        if (ssButton && Settings.canDrawOverlays(this)) {
            hideButton();
            Button button = new Button(this);
            button.setText(name);
            button.setOnClickListener(v -> {
                hideButton();
                startActivity(wordIntent(id));
            });
            buttonView = button;
            windowManager.addView(buttonView, overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
            handler.postDelayed(hideButtonTask, 5000);
        }
    }

    private void hideButton() {
        handler.removeCallbacks(hideButtonTask);
        if (buttonView != null) {
            windowManager.removeView(buttonView);
            buttonView = null;
        }
    }

    private void showEverySearch(String keyword) {
        if (!Settings.canDrawOverlays(this)) return;
        hideEverySearch();
        EverySearchBinding box = EverySearchBinding.inflate(LayoutInflater.from(this));
        everySearchView = new LinearLayout(this);
        everySearchView.setOrientation(LinearLayout.VERTICAL);
        everySearchView.setBackgroundColor(getColor(R.color.whiteBlack));
        everySearchView.addView(box.getRoot());
        box.editText1.setText(keyword);
        box.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                fillEverySearch(s.toString().trim());
            }
        });
        box.imageView.setOnClickListener(v -> hideEverySearch());
        fillEverySearch(keyword);
        windowManager.addView(everySearchView, overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL));
    }

    // rows go below the box (child 0)
    private void fillEverySearch(String keyword) {
        if (everySearchView == null) return;
        everySearchView.removeViews(1, everySearchView.getChildCount() - 1);
        if (keyword.isEmpty()) return;
        Cursor crs = wordRepo.getWordListByKeywordForEverySearch(keyword, false);
        if (crs == null) return;
        do {
            EverySearchItemBinding row = EverySearchItemBinding.inflate(LayoutInflater.from(this), everySearchView, false);
            String id = crs.getString(crs.getColumnIndexOrThrow("_id"));
            int langId = crs.getInt(crs.getColumnIndexOrThrow("langId"));
            row.wordIDTextView.setText(id);
            row.wordNameTextView.setText(crs.getString(crs.getColumnIndexOrThrow("name")) + " : "
                    + crs.getString(crs.getColumnIndexOrThrow("Trans_ON")));
            row.languageIDTextView.setText(String.valueOf(langId));
            row.languageIDTV.setText(getString(langId == 0 ? R.string.language02letter : R.string.language12letter));
            row.onlineIndicatorImageView.setVisibility(View.GONE);
            row.getRoot().setOnClickListener(v -> {
                hideEverySearch();
                startActivity(wordIntent(id));
            });
            everySearchView.addView(row.getRoot());
        } while (crs.moveToNext());
        crs.close();
    }

    private void hideEverySearch() {
        if (everySearchView != null) {
            windowManager.removeView(everySearchView);
            everySearchView = null;
        }
    }

    private Intent wordIntent(String id) {
        Intent intent = new Intent(getApplicationContext(), WordActivity.class);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private WindowManager.LayoutParams overlayParams(int width, int flags) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                width, WindowManager.LayoutParams.WRAP_CONTENT, type, flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        return params;
    }
}
