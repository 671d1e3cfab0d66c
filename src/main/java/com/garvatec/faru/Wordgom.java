/*
 * Runs a five-letter, six-try word-guessing game with two selectable languages, and keeps its
 * state in SharedPreferences so it survives a restart. That state is the target word,
 * translations, language, saved guesses, lock flags and timer start. Picking a language calls
 * initGame(lang, true), which draws a word, locks that language's button and starts a five-minute
 * countdown; when the countdown finishes, unlockButtons and updateUI show both buttons again. On
 * launch, onCreate restores the timer and calls initGame(lang, false), which replays the saved
 * guesses through submitGuess. Hints reveal translations one at a time, directly for premium users
 * and otherwise through a rewarded ad whose reward callback calls showHint.
 */
package com.garvatec.faru;

import static android.graphics.Typeface.BOLD;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.TEXT_ALIGNMENT_CENTER;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class Wordgom extends AppCompatActivity {
    /**
     * Game state lives in this named preferences file, while the premium flag and ad order are
     * read from the default preferences in isPremium.
     */
    private static final String PREFS_NAME = "WordgomPrefs";
    /**
     * submitGuess writes under "guess" + currentRow after incrementing the row, so these six keys
     * must stay "guess" followed by 1 to 6.
     */
    private static final String GUESS_1 = "guess1";
    private static final String GUESS_2 = "guess2";
    private static final String GUESS_3 = "guess3";
    private static final String GUESS_4 = "guess4";
    private static final String GUESS_5 = "guess5";
    private static final String GUESS_6 = "guess6";
    private static final String TARGET_WORD = "targetWord";
    private static final String TARGET_LANG = "targetLang";
    /**
     * Holds the comma-separated text that follows the first five characters of the repository
     * entry; it is split into translations.
     */
    private static final String TRANSLATION_NAMES = "translationNames";
    /**
     * Lock flags read by updateUI; a locked language's button is both disabled and hidden.
     */
    private static final String LANG0_LOCKED = "lang0Locked";
    private static final String LANG1_LOCKED = "lang1Locked";
    /**
     * Wall-clock milliseconds when the lock countdown began; unlockButtons writes 0, which
     * onCreate treats as no countdown running.
     */
    private static final String TIMER_START_TIME = "timerStartTime";
    private static final String CURRENT_HINT_ID = "currentHintID";
    private static final int WORD_LENGTH = 5;
    private static final int MAX_TRIES = 6;
    /**
     * 5 * 60 * 1000 = 300000 ms, the length of a language lock.
     */
    private static final long LOCK_COUNT_TIME = 5 * 60 * 1000;

    private EditText guessInput;
    private ImageView submitButton;
    private Button hintButton;
    private TextView[][] letterGrid;
    /**
     * Index of the row the next guess fills; after submitGuess increments it, it also equals the
     * number of guesses made, which gives the preference key.
     */
    private int currentRow = 0;
    /**
     * Index into translations of the next hint to reveal; it equals translations.length once all
     * have been shown.
     */
    private int currentHintID;
    private int totalHintCount;
    private String targetWord;
    /**
     * Language tag used for upper- and lower-casing so that locale-specific case rules match
     * between input, target word and dictionary lookup.
     */
    private String currentGameLangString = "en";
    /**
     * Selects the word list in WordRepo: 0 or 1, matching lang0Button and lang1Button.
     */
    private int currentGameLangID = 0;
    private String[] translations;
    private TextView targetWordTV;
    private TextView translationsTV;
    private String translationNames;
    private ArrayList<String> wordList;
    private Button lang0Button;
    private Button lang1Button;
    private TextView timerTextView;
    private CountDownTimer countDownTimer;
    private SharedPreferences sharedPreferences;
    private LottieAnimationView confettiLA;
    /**
     * Keeps initGame from starting a second countdown while a lock is already counting down.
     */
    private boolean isTimerRunning = false;
    /**
     * submitGuess compares elapsed time against this to suppress confetti and toasts during the
     * first two seconds, while saved guesses are being replayed.
     */
    private long startTime4startup;
    TemplateView templateView;
    private RewardedAd rewardedAd;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final String TAG = "MainActivity";
    /**
     * Makes initializeMobileAdsSdk run its body at most once, even if the consent callback fires
     * more than once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public static final String TEST_DEVICE_HASHED_ID = "779431813CF6C76FEFF0502B92BED624";
    /**
     * True while a rewarded-ad request is in flight.
     */
    boolean isLoading;
    LinearLayout adBar;
    AdView adView;
    boolean isAdShown = false;
    String adOrder = "2";
    /**
     * Created one second after onCreate on the ad path; the lifecycle methods forward resume,
     * pause and destroy to it when it exists.
     */
    LoadNextAd loadNextAd;

    /**
     * Binds views and listeners, sets up ads for non-premium online users, then restores any lock
     * timer and any unfinished game from preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordgom);
        startTime4startup = System.currentTimeMillis();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        guessInput = findViewById(R.id.guessInput);
        submitButton = findViewById(R.id.submitButton);
        hintButton = findViewById(R.id.hintButton);
        lang0Button = findViewById(R.id.lang0Button);
        lang1Button = findViewById(R.id.lang1Button);
        targetWordTV = findViewById(R.id.targetWordTV);
        translationsTV = findViewById(R.id.translationsTV);
        timerTextView = findViewById(R.id.timerTextView);
        confettiLA = findViewById(R.id.confettiLA);

        // The input row stays hidden until initGame starts or restores a game.
        guessInput.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        hintButton.setVisibility(INVISIBLE);

        // Consent gathering and ad loading happen only for non-premium users with an active
        // network; otherwise googleMobileAdsConsentManager stays null.
        if (!isPremium() && isNetworkConnected()) {
            hintButton.setVisibility(INVISIBLE);

            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

            // The callback runs asynchronously, after consent is resolved, so the SDK is
            // initialized only once ads are allowed.
            googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
                if (consentError != null) {
                    // Consent not obtained in current session.
                    Log.w(TAG, String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                }


                if (googleMobileAdsConsentManager.canRequestAds()) {
                    initializeMobileAdsSdk();
                }

                if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                    // Regenerate the options menu to include a privacy setting.
                    invalidateOptionsMenu();
                }
            });

            if (rewardedAd != null && !isLoading && googleMobileAdsConsentManager.canRequestAds()) {
                loadRewardedAd();
            }
            adBar = findViewById(R.id.adBar);
            adView = new AdView(this);
            templateView = findViewById(R.id.templateView);
            Handler adHandler = new Handler();
            // The delayed task builds the banner or native ad loader one second after startup.
            final Runnable loadAdTask = () -> loadNextAd = new LoadNextAd(3, Wordgom.this, adBar, templateView);
            adHandler.removeCallbacks(loadAdTask);
            adHandler.postDelayed(loadAdTask, 1000);
        }

        // Premium users get the hint button at once; non-premium users see it only when
        // loadRewardedAd has an ad ready.
        if(isPremium()) {
            hintButton.setVisibility(VISIBLE);
        }

        // Auto-scroll when typing
        guessInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                guessInput.post(() -> guessInput.scrollTo(0, guessInput.getBottom()));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same locale tag is used to uppercase targetWord in initGame, so a letter
                // compares equal in both strings.
                submitGuess(guessInput.getText().toString().toUpperCase(Locale.forLanguageTag(currentGameLangString)));
            }
        });

        currentHintID = 0;
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // translations is null until a game has been started or restored.
                if(translations == null) {
                    hintButton.setVisibility(View.INVISIBLE);
                }
                else {
                    totalHintCount= translations.length;
                    // Example: with translations "a,b", two hints raise currentHintID to 2, which
                    // equals the length, so only the ":(" toast is shown.
                    if (currentHintID == totalHintCount) {
                        Toast.makeText(Wordgom.this, ":(", Toast.LENGTH_LONG).show();
                    }
                    else {
                        if (isPremium()) {
                            showHint();
                        } else {
                            // Non-premium users confirm in a dialog; "yes" plays the rewarded
                            // video, whose reward callback reveals the hint.
                            new AlertDialog.Builder(Wordgom.this)
                                    .setTitle(getResources().getString(R.string.hint))
                                    .setMessage(getResources().getString(R.string.watch_video_free_hint))
                                    .setNegativeButton(android.R.string.no, (dialog, which) -> {
                                    })
                                    .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardedVideo())
                                    .show();
                        }
                    }
                }
            }
        });

        lang0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language tag must be set before initGame, which uses it to uppercase the new
                // target word.
                currentGameLangString = getResources().getString(R.string.language02letter);
                initGame(0, true);
            }
        });

        lang1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentGameLangString = getResources().getString(R.string.language12letter);
                initGame(1, true);
            }
        });

        // The array is allocated once here; initGame fills it with fresh TextViews for each game.
        letterGrid = new TextView[MAX_TRIES][WORD_LENGTH];

        // Restore timer and lock states from shared preferences
        long timerStarted = sharedPreferences.getLong(TIMER_START_TIME, 0);
        // An empty stored word means no game has been started since install.
        targetWord = sharedPreferences.getString(TARGET_WORD, "");
        currentGameLangID = sharedPreferences.getInt(TARGET_LANG, 0);
        if (!targetWord.isEmpty()) {
            if (currentGameLangID == 0) {
                currentGameLangString = getResources().getString(R.string.language02letter);
            } else if (currentGameLangID == 1) {
                currentGameLangString = getResources().getString(R.string.language12letter);
            }
        }

        // Check if timer needs to be restored
        if (timerStarted > System.currentTimeMillis() - LOCK_COUNT_TIME) {
            // Resumes the lock only if it began less than five minutes ago. Example: started two
            // minutes ago, so it finishes at start + 300000 and about three minutes remain. A
            // stored 0 always fails the test.
            startTimerFromPreferences(timerStarted + LOCK_COUNT_TIME);
        }
        else {
            // unlockButtons does not refresh the buttons itself; the updateUI call below does.
            unlockButtons();
        }
        updateUI();
        if(!targetWord.isEmpty()) {
            // Runs after updateUI; initGame then hides both language buttons while a game is
            // shown.
            initGame(currentGameLangID, false);
        }
    }

    /**
     * Appends the next translation to translationsTV, with a single space before the first hint
     * and " | " before later ones (" a | b"), and advances currentHintID. The button is hidden at
     * once. After ten seconds it reappears only for premium users; non-premium users get it back
     * when loadRewardedAd has the next ad ready.
     */
    private void showHint() {
        hintButton.setVisibility(INVISIBLE);
        String extra = " ";
        if(currentHintID>0) {
            extra = " | ";
        }
        String str = translationsTV.getText().toString();
        translationsTV.setText(str + extra + translations[currentHintID]);
        Toast.makeText(this, translations[currentHintID], Toast.LENGTH_LONG).show();
        currentHintID++;
        Handler hintHandler = new Handler();
        final Runnable showHintButtonTask = () -> {
            if(isPremium()) {
                hintButton.setVisibility(VISIBLE);
            }
        };
        hintHandler.removeCallbacks(showHintButtonTask);
        hintHandler.postDelayed(showHintButtonTask, 10000);
    }

    /**
     * If an ad is already held, this only reveals the hint button; otherwise it starts one
     * request, and the button is revealed when that request succeeds.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.rewardedAdID), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            // A failed load leaves rewardedAd null, so the next call tries again.
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                            hintButton.setVisibility(VISIBLE);
                        }
                    });
        }
        else {
            hintButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the hint and row counters and switches the screen from language choice to the input
     * row. With reset it draws and stores a new word; without it, it reloads the stored one. It
     * then rebuilds the 6 × 5 grid and, when restoring, replays the saved guesses.
     */
    private void initGame(int lang, boolean reset) {
        currentHintID = 0;
        currentRow = 0;
        lang0Button.setVisibility(View.GONE);
        lang1Button.setVisibility(View.GONE);
        targetWordTV.setVisibility(GONE);
        guessInput.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setEnabled(true);

        currentGameLangID = lang;
        translationsTV.setText("");
        if(reset) {
            String randomWord = new WordRepo(this.getApplicationContext()).randomWord(lang);
            // A repository entry holds the five-letter word followed by comma-separated
            // translations. Example: "abcdexx,yy" gives targetWord "ABCDE" and translations ["xx",
            // "yy"].
            targetWord = randomWord.substring(0, WORD_LENGTH).toUpperCase(Locale.forLanguageTag(currentGameLangString));
            translationNames = randomWord.substring(WORD_LENGTH);
            translations = translationNames.split(",");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(TARGET_LANG, lang);
            editor.putString(TARGET_WORD, targetWord);
            editor.putString(TRANSLATION_NAMES, translationNames);
            // Clearing all six guess keys keeps guesses from an earlier game from being replayed
            // after a restart.
            editor.putString(GUESS_1, "");
            editor.putString(GUESS_2, "");
            editor.putString(GUESS_3, "");
            editor.putString(GUESS_4, "");
            editor.putString(GUESS_5, "");
            editor.putString(GUESS_6, "");
            editor.apply();
            // A lock that is already counting down keeps its original start time.
            if(!isTimerRunning) {
                startTimer(lang);
            }
            if (lang == 0) {
                lockButton(LANG0_LOCKED);
            } else if (lang == 1) {
                lockButton(LANG1_LOCKED);
            }
            lang0Button.setVisibility(View.GONE);
            lang1Button.setVisibility(View.GONE);
            // only where consent was gathered (not premium and online at start) and allows ads
            if (googleMobileAdsConsentManager != null && googleMobileAdsConsentManager.canRequestAds()) {
                loadRewardedAd();
            }
        }
        else {
            targetWord = sharedPreferences.getString(TARGET_WORD, "");
            // When no stored translations exist, this default string is split instead.
            translations = sharedPreferences.getString(TRANSLATION_NAMES, "lumivo,lumivo").split(",");
        }
        GridLayout letterGridLayout = findViewById(R.id.letterGrid);
        // Old letter boxes are removed so the new game's 30 TextViews replace them rather than
        // adding to them.
        letterGridLayout.removeAllViews();

        // Create TextViews dynamically for the grid
        for (int row = 0; row < MAX_TRIES; row++) {
            for (int col = 0; col < WORD_LENGTH; col++) {
                TextView letterTextView = new TextView(this);
                // Width and height are in pixels; the text size is in scaled pixels.
                letterTextView.setWidth(120);
                letterTextView.setHeight(120);
                letterTextView.setTextSize(28);
                letterTextView.setBackgroundResource(R.drawable.letter_box);
                letterTextView.setTypeface(null, BOLD);
                letterTextView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                letterTextView.setGravity(Gravity.CENTER); // Center the text

                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                lp.setMargins(5, 5, 5, 5);
                letterTextView.setLayoutParams(lp);

                letterGrid[row][col] = letterTextView;
                letterGridLayout.addView(letterTextView);
            }
        }
        // Each non-empty stored guess is fed back through submitGuess in order. Because currentRow
        // advances in step, each guess lands in its original row and is re-saved under the same
        // key.
        if (!reset) {
            //guesses
            if (!sharedPreferences.getString(GUESS_1, "").isEmpty())
                submitGuess(sharedPreferences.getString(GUESS_1, ""));
            if (!sharedPreferences.getString(GUESS_2, "").isEmpty())
                submitGuess(sharedPreferences.getString(GUESS_2, ""));
            if (!sharedPreferences.getString(GUESS_3, "").isEmpty())
                submitGuess(sharedPreferences.getString(GUESS_3, ""));
            if (!sharedPreferences.getString(GUESS_4, "").isEmpty())
                submitGuess(sharedPreferences.getString(GUESS_4, ""));
            if (!sharedPreferences.getString(GUESS_5, "").isEmpty())
                submitGuess(sharedPreferences.getString(GUESS_5, ""));
            if (!sharedPreferences.getString(GUESS_6, "").isEmpty())
                submitGuess(sharedPreferences.getString(GUESS_6, ""));
        }
    }

    /**
     * Rejects guesses of the wrong length or missing from the current language's word list without
     * using a row. Otherwise it colours each letter and ends the game on a match or on the sixth
     * row. It then advances currentRow and saves the guess.
     */
    private void submitGuess(String guess) {

        if (guess.length() != WORD_LENGTH) {
            Toast.makeText(this, getText(R.string.incorrect_word_length), Toast.LENGTH_SHORT).show();
            return;
        }

        // The dictionary is queried in lower case under the game's locale, while the grid and
        // targetWord stay upper case.
        if(!new WordRepo(this.getApplicationContext()).isWordInDB(guess.toLowerCase(Locale.forLanguageTag(currentGameLangString)), currentGameLangID)) {
            Toast.makeText(this, getText(R.string.not_in_word_list), Toast.LENGTH_SHORT).show();
            return;
        }

        for (int i = 0; i < WORD_LENGTH; i++) {
            // currentRow stays below MAX_TRIES while input is possible, because the input row is
            // hidden once the game ends.
            TextView currentLetterBox = letterGrid[currentRow][i];
            char currentChar = guess.charAt(i);
            currentLetterBox.setText(String.valueOf(currentChar));

            // Handle color changes for correct placement, misplacement, and incorrect letters
            if (currentChar == targetWord.charAt(i)) {
                currentLetterBox.setBackgroundResource(R.drawable.letter_box_correct);
            } else if (targetWord.contains(String.valueOf(currentChar))) {
                currentLetterBox.setBackgroundResource(R.drawable.letter_box_wrong_position);
            } else {
                currentLetterBox.setBackgroundResource(R.drawable.letter_box_wrong);
            }
        }

        // Check if player has won or lost
        if (guess.equals(targetWord)) {
            // Toasts and confetti appear only when at least 2000 ms have passed since onCreate,
            // which keeps them from showing when a finished game is replayed at launch.
            long loadingTime = System.currentTimeMillis() - startTime4startup;
            if(loadingTime>=2000) {
                confettiAnimation();
                Toast.makeText(this, getText(R.string.congrats_you_won), Toast.LENGTH_LONG).show();
            }
            targetWordTV.setVisibility(VISIBLE);
            targetWordTV.setText(targetWord);
            updateUI();
            submitButton.setVisibility(View.GONE);
            hintButton.setVisibility(INVISIBLE);
            guessInput.setVisibility(View.GONE);
            if(isTimerRunning) {
                timerTextView.setVisibility(VISIBLE);
            }
        } else if (currentRow >= MAX_TRIES - 1) {
            long loadingTime = System.currentTimeMillis() - startTime4startup;
            if(loadingTime>=2000) {
                Toast.makeText(this, getText(R.string.game_over_the_word_was) + targetWord, Toast.LENGTH_LONG).show();
            }
            targetWordTV.setVisibility(VISIBLE);
            targetWordTV.setText(targetWord);
            updateUI();
            submitButton.setVisibility(View.GONE);
            hintButton.setVisibility(INVISIBLE);
            guessInput.setVisibility(View.GONE);
            if(isTimerRunning) {
                timerTextView.setVisibility(VISIBLE);
            }
        }

        currentRow++; // Move to the next row for the next guess
        guessInput.setText(""); // Clear input field
        // After the increment, row 0's guess is stored as "guess1", matching the GUESS_ keys read
        // in initGame.
        sharedPreferences.edit().putString("guess" + currentRow, guess).apply();
    }

    /**
     * Shows the animation view, plays it and hides it again when the animation ends.
     */
    private void confettiAnimation() {
        confettiLA.setVisibility(View.VISIBLE);
        confettiLA.playAnimation();
        confettiLA.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                confettiLA.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Any active network counts, whether or not it reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * Reads the premium flag from the default preferences rather than PREFS_NAME, and refreshes
     * adOrder from the same store on each call.
     */
    private boolean isPremium() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        adOrder = sharedPreferences.getString("adOrder", "2");
        return sharedPreferences.getBoolean("isPremium", false);
    }

    /**
     * Forwards resume to the ad views that were created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isAdShown) {
            adView.resume();
        }
        if (loadNextAd != null)
            loadNextAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isAdShown) {
            adView.pause();
        }
        if (loadNextAd != null)
            loadNextAd.onPause();
    }

    /**
     * Releases the ad views and stops the countdown so its callbacks do not touch this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(isAdShown) {
            adView.destroy();
        }
        if (loadNextAd != null)
            loadNextAd.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel(); // onCreate starts it again from the saved start time
    }

    /**
     * Saves the start time first, so a later onCreate can resume the lock. Each tick formats the
     * remaining time as mm:ss, for example 185000 ms as "03:05". On finish it clears both locks
     * and shows the language buttons again.
     */
    private void startTimer(int gameLang) {
        isTimerRunning = true;
        long timerStarted = System.currentTimeMillis();
        sharedPreferences.edit().putLong(TIMER_START_TIME, timerStarted).apply();

        countDownTimer = new CountDownTimer(LOCK_COUNT_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Update the timer text view
                long minutes = (millisUntilFinished / 1000) / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                timerTextView.setText(String.format("%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Unlock the button and reset shared preferences
                isTimerRunning = false;
                timerTextView.setText("Duoword!");
                timerTextView.setVisibility(GONE);
                unlockButtons();
                updateUI();
            }
        }.start();
    }

    /**
     * Same countdown as startTimer, but its length is the stored finish time minus now. Example:
     * finish at start + 300000 and now start + 120000 gives 180000 ms. The stored start time is
     * left unchanged.
     */
    private void startTimerFromPreferences(long timerWillFinishAt) {
        isTimerRunning = true;
        long timeLeft =  timerWillFinishAt - System.currentTimeMillis();

        countDownTimer = new CountDownTimer(timeLeft, 1000) { // Update every seconds
            @Override
            public void onTick(long millisUntilFinished) {
                long minutes = (millisUntilFinished / 1000) / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                timerTextView.setText(String.format("%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Unlock the button and reset shared preferences
                isTimerRunning = false;
                timerTextView.setText("Duoword!");
                timerTextView.setVisibility(GONE);
                unlockButtons();
                updateUI();
            }
        }.start();
    }

    /**
     * Persists a lock flag and immediately hides and disables the matching language button.
     */
    private void lockButton(String which) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(which, true);
        editor.apply();
        updateUI();
    }

    /**
     * Clears both locks and resets the start time to 0 in one edit; callers must call updateUI to
     * refresh the buttons.
     */
    private void unlockButtons() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LANG0_LOCKED, false);
        editor.putBoolean(LANG1_LOCKED, false);
        editor.putLong(TIMER_START_TIME, 0);
        editor.apply();
    }

    /**
     * Derives button state only from the stored flags, so it also gives the right result after a
     * restart.
     */
    private void updateUI() {
        boolean lang0Locked = sharedPreferences.getBoolean(LANG0_LOCKED, false);
        boolean lang1Locked = sharedPreferences.getBoolean(LANG1_LOCKED, false);

        lang0Button.setEnabled(!lang0Locked);
        lang1Button.setEnabled(!lang1Locked);
        if(lang0Locked) {
            lang0Button.setVisibility(View.GONE);
        }
        else {
            lang0Button.setVisibility(View.VISIBLE);
        }
        if(lang1Locked) {
            lang1Button.setVisibility(GONE);
        }
        else {
            lang1Button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns quietly when no ad is loaded. Dismissing or failing drops the used ad, since it
     * cannot be shown twice, and dismissal requests the next one.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent");
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                        Log.d(TAG, "onAdDismissedFullScreenContent");
                        // rewardedAd is only ever loaded on the ad path, so the consent manager is
                        // non-null here.
                        if (googleMobileAdsConsentManager.canRequestAds()) {
                            loadRewardedAd();
                        }
                    }
                });
        // The hint is granted only from the reward callback, not when the ad is merely shown or
        // dismissed.
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                showHint();
            }
        });
    }

    /**
     * Configures the SDK and initializes it on a background thread, then loads the first rewarded
     * ad back on the UI thread.
     */
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Set your test devices.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList(TEST_DEVICE_HASHED_ID)).build());

        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK.
                    MobileAds.initialize(this, initializationStatus -> {
                    });

                    // Load an ad on the main thread.
                    runOnUiThread(this::loadRewardedAd);
                })
                .start();
    }
}
