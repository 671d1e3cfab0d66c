/*
 * Runs a multiple-choice vocabulary quiz over two languages, using a local SQLite table of words
 * and a table of translations. Pressing start runs getReady. Its background query picks up to ten
 * words with their translations, plus up to sixty random distractor words per language, and its
 * onPostExecute shows the first question. Each tap goes through checkAnswer, which schedules
 * nextQuestion after a short delay; once every question has been shown, a score report appears,
 * preceded by an interstitial ad for non-premium users who are online. Words are spoken by the
 * device text-to-speech engine when it supports the locale; otherwise they are streamed over the
 * network by the Player task into one shared MediaPlayer.
 */
package com.garvatec.faru;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ExerciseActivity extends AppCompatActivity {
    /**
     * Fades a tapped button to half opacity; the start, home and again buttons all reuse this one
     * animation instance.
     */
    private final AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
    CardView exCV, repCV;
    TextView op1TextView, op2TextView, op3TextView, op4TextView, op5TextView, op6TextView;
    Button startButton;
    /**
     * Questions of the current round in display order, filled by getReady and read by index
     * through currentQues.
     */
    List<Ques> ques = new ArrayList<>();
    ProgressBar simpleProgressBar;
    LinearLayout linearLayout;
    Handler handler;
    Runnable runnableCode;
    String speakLanguage;
    String speakLanguage0;
    String speakLanguage1;
    boolean isPremiumNow;
    CardView op1_card_view, op2_card_view, op3_card_view, op4_card_view, op5_card_view, op6_card_view;
    LinearLayout reportButtonsLL;
    /**
     * Receives the translation of any query row whose word id repeats the previous row's id;
     * nextQuestion and onPostExecute read only optionsList0 and optionsList1.
     */
    String[] optionsList = new String[200];
    /**
     * Distractor words of language 0, shown for language-1 questions. Sixty slots match the LIMIT
     * 60 of the distractor query and cover ten questions of six options each: question index 9
     * reads slots 54 to 59.
     */
    String[] optionsList0 = new String[60];
    /**
     * Distractor words of language 1, shown for language-0 questions, laid out like optionsList0.
     */
    String[] optionsList1 = new String[60];
    /**
     * Slot, 1 to 6, that holds the correct meaning for the question on screen; checkAnswer
     * compares the tapped slot with it.
     */
    int theAnswer = 0;
    /**
     * Count of questions already put on screen, so it is one ahead of the index of the visible
     * question; nextQuestion treats currentQues == questionCount as the end of the round.
     */
    int currentQues = 0;
    /**
     * Language of the word being asked; checkAnswer reads it to speak the tapped answer in the
     * other language.
     */
    int currentLanguageID = 0;
    float speechRate = 1;
    /**
     * Besides marking the report as shown, this blocks checkAnswer while a move to the next
     * question is pending or the round is over.
     */
    boolean isReportShowing = false;
    int totalTrue = 0;
    /**
     * Counts wrong answers across the whole round, not per question; only getReady resets it.
     */
    int totalFalse = 0;
    /**
     * 0 or 1 limits questions to that language's words; 2 takes words of both languages.
     */
    int selectedLanguage = 2;
    Locale locale;
    Locale locale0;
    Locale locale1;
    /**
     * True when only favourite words are asked; it also replaces the name-length filter of the
     * question query.
     */
    boolean isSourceFav = false;
    /**
     * Number of questions the query returned, at most ten.
     */
    int questionCount = 0;
    /**
     * Favourite counts per language, read once in onCreate; a zero disables the matching
     * single-language choice in favourites mode.
     */
    int fav0Count = 0;
    int fav1Count = 0;
    /**
     * The loaded interstitial ad, or null when none is loaded or the loaded one has already been
     * shown.
     */
    private InterstitialAd mInterstitialAd;
    private ListView lv;
    private Menu menu;

    private MediaPlayer mediaPlayer;
    /**
     * True once playback of a clip has been requested, even while it is still being prepared.
     */
    private boolean playPause;
    private TextToSpeech textToSpeech;
    /**
     * Set when the first engine fails to start; TTSinitError plays the same role for the engine
     * that getSpeechRate creates.
     */
    private boolean ttsProblem = false;
    /**
     * True while no clip is loaded into mediaPlayer, so the next streamAudio call must fetch one.
     */
    private boolean intialStage = true;
    boolean TTSinitError = false;

    /**
     * Sets up the start screen with only the report card and the start button visible. It starts
     * the ad load and the speech-rate task, and wires the language and source radio groups, whose
     * choices getReady reads when start is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        // Read once, so a purchase made while this screen is open takes effect only on the next
        // onCreate.
        isPremiumNow = isPremium();
        if (!isPremiumNow) {
            // Ads are requested only for non-premium users with an active network.
            if (isNetworkConnected()) {
                loadAdmobInterAd();
            }
        }
        // This first engine only covers the time until getSpeechRate replaces it with a new one.
        textToSpeech = new TextToSpeech(this.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) {
                    Toast.makeText(getApplicationContext(), ":(", Toast.LENGTH_SHORT).show();
                    ttsProblem = true;
                }
            }
        });
        // Runs in the background; it replaces textToSpeech and sets locale0, locale1 and
        // speechRate, which speakAction and checkAnswer use.
        new getSpeechRate(ExerciseActivity.this).execute();
        simpleProgressBar = findViewById(R.id.exProgressBar);
        simpleProgressBar.setVisibility(View.INVISIBLE);
        repCV = findViewById(R.id.rep_card_view);
        repCV.setVisibility(View.VISIBLE);
        startButton = findViewById(R.id.startButton);
        startButton.setVisibility(View.VISIBLE);
        exCV = findViewById(R.id.ex_card_view);
        exCV.setVisibility(View.INVISIBLE);
        reportButtonsLL = findViewById(R.id.reportButtonsLL);
        reportButtonsLL.setVisibility(View.INVISIBLE);
        RadioButton rb01 = findViewById(R.id.radio01);
        // The middle choice names both languages and sets selectedLanguage to 2.
        rb01.setText(getResources().getString(R.string.language0Name) + " + " + getResources().getString(R.string.language1Name));
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                repCV.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.GONE);
                exCV.setVisibility(View.VISIBLE);
                reportButtonsLL.setVisibility(View.VISIBLE);
                // initVars must run before getReady, because getReady's onPreExecute recolours the
                // option cards that initVars looks up.
                initVars();
                new getReady(ExerciseActivity.this).execute();
            }
        });
        RadioGroup radioLang = findViewById(R.id.radioLanguage);
        radioLang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                switch (checkedId) {
                    case R.id.radio0:
                        selectedLanguage = 0;
                        break;
                    case R.id.radio01:
                        selectedLanguage = 2;
                        break;
                    case R.id.radio1:
                        selectedLanguage = 1;
                        break;
                }
            }
        });
        RadioGroup rgFavAll = findViewById(R.id.radioFavAll);
        rgFavAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                switch (checkedId) {
                    case R.id.radioAll: {
                        // Leaving favourites mode re-enables both single-language choices that
                        // favourites mode may have disabled.
                        isSourceFav = false;
                        RadioButton radio0 = findViewById(R.id.radio0);
                        radio0.setEnabled(true);
                        RadioButton radio1 = findViewById(R.id.radio1);
                        radio1.setEnabled(true);
                        break;
                    }
                    case R.id.radioFav:
                        // Choosing favourites disables each single-language choice that has no
                        // favourite words. If that language was selected, the selection switches
                        // to both languages, so the query never filters on a language without
                        // favourites.
                        isSourceFav = true;
                        if (fav0Count < 1) {
                            if (selectedLanguage == 0) {
                                RadioButton rb = findViewById(R.id.radio01);
                                rb.setChecked(true);
                                selectedLanguage = 2;
                            }
                            RadioButton radio0 = findViewById(R.id.radio0);
                            radio0.setEnabled(false);
                        }
                        if (fav1Count < 1) {
                            if (selectedLanguage == 1) {
                                RadioButton rb = findViewById(R.id.radio01);
                                rb.setChecked(true);
                                selectedLanguage = 2;
                            }
                            RadioButton radio1 = findViewById(R.id.radio1);
                            radio1.setEnabled(false);
                        }
                        break;
                }
            }
        });

        linearLayout = findViewById(R.id.linear_lay);
        speakLanguage0 = getString(R.string.language02letter);
        speakLanguage1 = getString(R.string.language12letter);
        mediaPlayer = new MediaPlayer();
        // Streamed clips play on the music stream; the same player is reused for every clip by
        // resetting it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The favourites choice stays as the layout defines it unless the stored favourite count
        // is positive.
        int favCount = sp.getInt("favCount", 0);
        // the favourites of each language, for the language choice of a favourites-only exercise
        SQLiteDatabase favDb = new DBHelper(this).getReadableDatabase();
        // Counts favourite words per language through a readable database that is closed right
        // after.
        fav0Count = (int) DatabaseUtils.queryNumEntries(favDb, "word", "isFav=1 AND langId=0");
        fav1Count = (int) DatabaseUtils.queryNumEntries(favDb, "word", "isFav=1 AND langId=1");
        favDb.close();
        if (favCount > 0) {
            Button favButton = findViewById(R.id.radioFav);
            favButton.setEnabled(true);
        }
    }

    /**
     * Initialises the ads library and requests one interstitial. The full-screen callbacks end a
     * round by showing the report whether the ad is dismissed or fails to show; a dismissal also
     * starts loading the next ad.
     */
    private void loadAdmobInterAd() {
        MobileAds.initialize(ExerciseActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interBannerAdID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        showReport();
                        loadAdmobInterAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        showReport();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A null reference makes nextQuestion show the report directly.
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.exercise_menu, menu);
        // Kept so checkAnswer and getReady can swap the three heart icons; those calls expect the
        // menu to have been created.
        this.menu = menu;
        return true;
    }

    /**
     * Looks up the six option cards and binds each to checkAnswer with its slot number and the
     * text it shows. It also binds the home and restart buttons; it runs on each press of start.
     */
    private void initVars() {
        op1TextView = findViewById(R.id.op1WordTextView);
        op2TextView = findViewById(R.id.op2WordTextView);
        op3TextView = findViewById(R.id.op3WordTextView);
        op4TextView = findViewById(R.id.op4WordTextView);
        op5TextView = findViewById(R.id.op5WordTextView);
        op6TextView = findViewById(R.id.op6WordTextView);
        op1_card_view = findViewById(R.id.op1_card_view);
        op2_card_view = findViewById(R.id.op2_card_view);
        op3_card_view = findViewById(R.id.op3_card_view);
        op4_card_view = findViewById(R.id.op4_card_view);
        op5_card_view = findViewById(R.id.op5_card_view);
        op6_card_view = findViewById(R.id.op6_card_view);
        op1_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(1, op1TextView.getText().toString());
            }
        });
        op2_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(2, op2TextView.getText().toString());
            }
        });
        op3_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(3, op3TextView.getText().toString());
            }
        });
        op4_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(4, op4TextView.getText().toString());
            }
        });
        op5_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(5, op5TextView.getText().toString());
            }
        });
        op6_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(6, op6TextView.getText().toString());
            }
        });

        Button homeIcon = findViewById(R.id.homeIcon);
        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                Intent intent = new Intent(ExerciseActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });

        Button againIcon = findViewById(R.id.againIcon);
        againIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                // Restarts with a fresh query; getReady's onPreExecute resets the score and
                // counters.
                new getReady(ExerciseActivity.this).execute();
            }
        });
        lv = findViewById(R.id.questionsListView);
    }

    /**
     * Shows the score as correct answers over question count, for example 7/10. It sets
     * isReportShowing so taps on options are ignored, and clears the option colours.
     */
    public void showReport() {
        repCV.setVisibility(View.VISIBLE);
        isReportShowing = true;
        TextView repText = findViewById(R.id.repText);
        repText.setText(totalTrue + "/" + questionCount);
        op1_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op2_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op3_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op4_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op5_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op6_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
    }

    /**
     * Advances the round. At the last question it preloads an ad; once every question has been
     * shown it ends the round; otherwise it speaks the next word, fills the six options and places
     * the correct meaning in a random slot.
     */
    public void nextQuestion() {
        // With questionCount 10 this is true when currentQues is 9, that is, while the tenth
        // question is being set up, so an ad can load before the round ends.
        if (currentQues + 1 == questionCount) {
            if (!isPremiumNow) {
                if (isNetworkConnected()) {
                    if (mInterstitialAd == null) {
                        loadAdmobInterAd();
                    }
                }
            }
        }

        // Reached on the call after the last question was answered; when an ad is loaded,
        // showReport runs from the ad callback instead of here.
        if (currentQues == questionCount) {
            if (!isPremiumNow) {
                if (isNetworkConnected()) {
                    //display the adv
                    if (mInterstitialAd == null) {
                        loadAdmobInterAd();
                        showReport();
                    } else {
                        mInterstitialAd.show(ExerciseActivity.this);
                    }
                } else {
                    showReport();
                }
            } else {
                showReport();
            }
            return;
        } else {
            // Re-enables answering, which checkAnswer blocked while this call was pending.
            isReportShowing = false;
        }
        // Hidden while the options change, and shown again once the correct meaning is placed.
        exCV.setVisibility(View.INVISIBLE);
        //load next question
        Ques tempQues = ques.get(currentQues);
        currentLanguageID = tempQues.qLanguageID;

        String textToSpeak = tempQues.qWord;
        // The question word is spoken in its own language; checkAnswer later speaks the answer in
        // the other one.
        if (currentLanguageID == 1) {
            locale = locale1;
            speakLanguage = speakLanguage1;
        } else {
            locale = locale0;
            speakLanguage = speakLanguage0;
        }
        speakAction(textToSpeak, speakLanguage, locale);

        TextView exWordTextView = findViewById(R.id.exWordTextView);
        exWordTextView.setText(tempQues.qWord);
        TextView currentQuestionTV = findViewById(R.id.currentQuestionTV);
        // Shows the one-based position, for example 3/10 for index 2.
        currentQuestionTV.setText(currentQues + 1 + "/" + questionCount);
        // generate real options
        int startIndex = currentQues * 6;
        // Options are in the language opposite to the question word: language-1 words draw from
        // optionsList0, all others from optionsList1.
        if (tempQues.qLanguageID == 1) {
            op1TextView.setText(optionsList0[startIndex]);
            op2TextView.setText(optionsList0[startIndex + 1]);
            op3TextView.setText(optionsList0[startIndex + 2]);
            op4TextView.setText(optionsList0[startIndex + 3]);
            op5TextView.setText(optionsList0[startIndex + 4]);
            op6TextView.setText(optionsList0[startIndex + 5]);
        } else {
            op1TextView.setText(optionsList1[startIndex]);
            op2TextView.setText(optionsList1[startIndex + 1]);
            op3TextView.setText(optionsList1[startIndex + 2]);
            op4TextView.setText(optionsList1[startIndex + 3]);
            op5TextView.setText(optionsList1[startIndex + 4]);
            op6TextView.setText(optionsList1[startIndex + 5]);
        }
        // reset option colours
        op1_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op2_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op3_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op4_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op5_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        op6_card_view.setBackgroundColor(getResources().getColor(R.color.exerciseOptions));
        currentQues++;

        // One random slot from 1 to 6 is overwritten with the correct meaning. For example, 4 puts
        // it on the fourth card and sets theAnswer to 4, while the other five keep their
        // distractors.
        Random rand = new Random();
        int randnum = rand.nextInt(6) + 1;
        switch (randnum) {
            case 1:
                op1TextView.setText(tempQues.qMeaning);
                theAnswer = 1;
                break;
            case 2:
                op2TextView.setText(tempQues.qMeaning);
                theAnswer = 2;
                break;
            case 3:
                op3TextView.setText(tempQues.qMeaning);
                theAnswer = 3;
                break;
            case 4:
                op4TextView.setText(tempQues.qMeaning);
                theAnswer = 4;
                break;
            case 5:
                op5TextView.setText(tempQues.qMeaning);
                theAnswer = 5;
                break;
            case 6:
                op6TextView.setText(tempQues.qMeaning);
                theAnswer = 6;
                break;
        }
        //end creating options
        exCV.setVisibility(View.VISIBLE);
    }

    /**
     * Grades a tap on option slot 1 to 6. A right answer colours the card green, speaks it and
     * moves on after two seconds. A wrong one colours the card with the primary colour and empties
     * one heart icon; from the third wrong answer of the round onward, each wrong answer also
     * moves on after 1.5 seconds.
     */
    public void checkAnswer(int option, String clickedOptionText) {
        // Ignores taps while a move is pending or the report is on screen, so one question cannot
        // be scored twice.
        if (isReportShowing)
            return;
        int cardBackgroundColor = getResources().getColor(R.color.colorPrimary);
        handler = new Handler();
        runnableCode = new Runnable() {
            @Override
            public void run() {
                nextQuestion();
            }
        };

        // The tapped text is in the language opposite to the question, so it is spoken with the
        // other locale.
        if (currentLanguageID == 1) {
            locale = locale0;
            speakLanguage = speakLanguage0;
        } else {
            locale = locale1;
            speakLanguage = speakLanguage1;
        }
        // check and inform answer with color and delay
        if (option == theAnswer) {
            // Set before the delay, so further taps on this question are ignored until
            // nextQuestion clears the flag.
            isReportShowing = true; // to auto switch to next question
            totalTrue++;
            cardBackgroundColor = getResources().getColor(R.color.greenExercise);
            handler.removeCallbacks(runnableCode);
            handler.postDelayed(runnableCode, 2000);
            speakAction(clickedOptionText, speakLanguage, locale);
        } else {
            //wrong answer
            totalFalse++;
            // totalFalse is not reset per question, so after the third miss any later miss moves
            // on after the delay instead of allowing another try.
            if (totalFalse > 2) {
                // out of lives: move on to the next question
                handler.removeCallbacks(runnableCode);
                handler.postDelayed(runnableCode, 1500);
                isReportShowing = true; // to auto switch to next question
            }

            // Only the first three misses change an icon; later misses leave all three hearts
            // empty.
            if (totalFalse == 1) {
                menu.findItem(R.id.can1ImageView).setIcon(R.drawable.ic_favorite_border_white_24dp);
            }
            if (totalFalse == 2) {
                menu.findItem(R.id.can2ImageView).setIcon(R.drawable.ic_favorite_border_white_24dp);
            }
            if (totalFalse == 3) {
                menu.findItem(R.id.can3ImageView).setIcon(R.drawable.ic_favorite_border_white_24dp);
            }
        }
        switch (option) {
            case 1:
                op1_card_view.setBackgroundColor(cardBackgroundColor);
                break;
            case 2:
                op2_card_view.setBackgroundColor(cardBackgroundColor);
                break;
            case 3:
                op3_card_view.setBackgroundColor(cardBackgroundColor);
                break;
            case 4:
                op4_card_view.setBackgroundColor(cardBackgroundColor);
                break;
            case 5:
                op5_card_view.setBackgroundColor(cardBackgroundColor);
                break;
            case 6:
                op6_card_view.setBackgroundColor(cardBackgroundColor);
                break;
        }

    }

    /**
     * Speaks through the speak overload that takes a parameter map, flushing anything still
     * queued; it does nothing if the first engine failed.
     */
    private void ttsUnder20(String text, Locale locale) {
        if (ttsProblem)
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textToSpeech.setLanguage(locale);
        textToSpeech.setSpeechRate(speechRate);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    /**
     * Speaks through the four-argument speak call, flushing the queue, with the activity's hash
     * code as the utterance id; it does nothing if the first engine failed.
     */
    @SuppressWarnings("deprecation")
    private void ttsGreater21(String text, Locale locale) {
        if (ttsProblem)
            return;
        String utteranceId = this.hashCode() + "";
        textToSpeech.setLanguage(locale);
        textToSpeech.setSpeechRate(speechRate);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Releases the speech engine and the media player before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Loads a new round. onPreExecute resets counters on the main thread, doInBackground queries
     * questions and distractors into the activity's lists, and onPostExecute binds the question
     * list and shows the first question. The activity is held weakly, so a finished activity is
     * skipped rather than kept alive.
     */
    public static class getReady extends AsyncTask<Void, Void, Void> {

        // only retain a weak reference to the activity
        private final WeakReference<ExerciseActivity> activityReference;

        public getReady(ExerciseActivity context) {
            activityReference = new WeakReference<>(context);
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ExerciseActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.exCV.setVisibility(View.INVISIBLE);
            activity.simpleProgressBar.setVisibility(View.VISIBLE);
            // a next question still pending would read the list while it is being refilled
            if (activity.handler != null) activity.handler.removeCallbacks(activity.runnableCode);

            // hide report
            activity.repCV.setVisibility(View.INVISIBLE);

            // Zeroing currentQues and the scores before the query makes a restart begin from the
            // first question.
            activity.isReportShowing = false;
            activity.totalTrue = 0;
            activity.totalFalse = 0;
            activity.currentQues = 0;

            // reset option colours
            activity.op1_card_view.setBackgroundColor(activity.getResources().getColor(R.color.exerciseOptions));
            activity.op2_card_view.setBackgroundColor(activity.getResources().getColor(R.color.exerciseOptions));
            activity.op3_card_view.setBackgroundColor(activity.getResources().getColor(R.color.exerciseOptions));
            activity.op4_card_view.setBackgroundColor(activity.getResources().getColor(R.color.exerciseOptions));
            activity.op5_card_view.setBackgroundColor(activity.getResources().getColor(R.color.exerciseOptions));
            activity.op6_card_view.setBackgroundColor(activity.getResources().getColor(R.color.exerciseOptions));
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ExerciseActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return null;
            //getting questions
            SQLiteDatabase db = new DBHelper(activity.getApplicationContext()).getReadableDatabase();
            // For example, selectedLanguage 1 adds " AND langId=1", while 2 adds nothing so that
            // both languages qualify.
            String selectLanguageId = " AND langId=" + activity.selectedLanguage;
            if (activity.selectedLanguage == 2) {
                // both languages
                selectLanguageId = "";
            }

            String select2 = "";
            // Outside favourites mode, words of 30 or more characters are skipped; in favourites
            // mode that limit is dropped.
            String addCondition = " AND LENGTH(name)<30 ";
            if (activity.isSourceFav)
                addCondition = " AND isFav=1 ";
            // The inner query takes up to 11 random rows of words joined to their translations. It
            // keeps only names without a period, apostrophe, comma or exclamation mark, whose id
            // appears in more than two translation rows. The outer query joins each chosen word to
            // its translations and groups by word id, giving one row per word, with one
            // translation as the meaning, and at most 10 rows.
            select2 = "WITH FilteredWords AS ( SELECT     w._id, w.name    FROM        word w    JOIN        translation t ON w._id = t.idWord     WHERE w.name NOT LIKE '%.%' AND w.name NOT LIKE '%''%' AND w.name NOT LIKE '%,%' AND w.name NOT LIKE '%!%' " + selectLanguageId + "" + addCondition + "         AND t.idWord IN (SELECT idWord FROM translation GROUP BY idWord HAVING COUNT(*) > 2  )     ORDER BY RANDOM()    LIMIT 11) SELECT     w._id,    w.name,    w.langId,    wt.name AS translationsName,    wt._id AS tID FROM    word w JOIN     FilteredWords fw ON w._id = fw._id JOIN    translation t ON w._id = t.idWord JOIN     word wt ON wt._id = t.idTranslation GROUP BY    w._id LIMIT 10;";

            Log.e("TAG", "select=" + select2);
            // Collects the word ids of this round's meanings, so the distractor query can keep
            // them off the option cards.
            String excluded = "";
            Cursor cursor = db.rawQuery(select2, null);
            cursor.moveToFirst();
            activity.questionCount = 0;
            activity.ques.clear();
            // With no rows the round stays empty, and onPostExecute then shows the report with 0
            // questions.
            if (cursor.getCount() == 0) {
                // no favourite word has the translations a question needs
                cursor.close();
                db.close();
                return null;
            }
            try {
                int prevID = 0;
                int countTemp0 = 0;
                do {
                    // A new word id starts a question; a row repeating the previous id only adds
                    // its translation to optionsList.
                    if (prevID != cursor.getInt(cursor.getColumnIndexOrThrow("_id"))) {
                        activity.ques.add(new Ques(cursor.getInt(cursor.getColumnIndexOrThrow("_id")), cursor.getString(cursor.getColumnIndexOrThrow("name")), cursor.getString(cursor.getColumnIndexOrThrow("translationsName")), cursor.getInt(cursor.getColumnIndexOrThrow("langId"))));
                        prevID = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        activity.questionCount++;
                    } else {
                        activity.optionsList[countTemp0] = cursor.getString(cursor.getColumnIndexOrThrow("translationsName"));
                        countTemp0++;
                    }
                    // Every row adds the id of its meaning; for example, ids 12 and 40 build
                    // ",12,40".
                    excluded += "," + cursor.getInt(cursor.getColumnIndexOrThrow("tID"));
                } while (cursor.moveToNext());
            } finally {
                cursor.close();
            }
            // Drops the leading comma, so ",12,40" becomes "12,40"; the empty case returned
            // earlier, so at least one id is present.
            excluded = excluded.substring(1);
            int countTemp0 = 0;
            int countTemp1 =0;
            // Up to 60 random words per language that are not among the meanings, joined with
            // UNION ALL; the loop sorts each row into optionsList0 or optionsList1 by its langId.
            String select = "SELECT * FROM (SELECT name, langId FROM word w Where _id NOT IN (" + excluded + ") AND langId=0 ORDER BY RANDOM() LIMIT 60 )UNION ALL SELECT * FROM (SELECT name, langId FROM word w Where _id NOT IN (" + excluded + ") AND langId=1 ORDER BY RANDOM() LIMIT 60 ) ";
            // selecting word options for both languages
            cursor = db.rawQuery(select, null);
            cursor.moveToFirst();
            try {
                do {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("langId")) == 0) {
                        activity.optionsList0[countTemp0] = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                        countTemp0++;
                    }else {
                        activity.optionsList1[countTemp1] = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                        countTemp1++;
                    }
                } while (cursor.moveToNext());
            } finally {
                cursor.close();
                db.close();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the query. It lists the round's words, where a tap
            // opens WordActivity with the word id, then shows the first question, or the report if
            // no question was found.
            ExerciseActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Each row shows the word in text1 and the word id in a hidden text2, from which the
            // click listener reads the id.
            ArrayAdapter<Ques> theAdapter = new ArrayAdapter<Ques>(activity.getApplicationContext(), android.R.layout.simple_list_item_2, android.R.id.text1, activity.ques) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView text1 = view.findViewById(android.R.id.text1);
                    TextView text2 = view.findViewById(android.R.id.text2);

                    text1.setText(activity.ques.get(position).getWord());
                    text2.setText(activity.ques.get(position).getID());
                    text1.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    text2.setVisibility(View.GONE);
                    return view;
                }
            };
            activity.lv.setAdapter(theAdapter);

            activity.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
                    String data = ((TextView) v.findViewById(android.R.id.text2)).getText().toString();
                    Intent intent = new Intent(activity.getApplicationContext(), WordActivity.class);
                    // The id is passed as a String, the form that getID returns.
                    intent.putExtra("id", data);
                    activity.startActivity(intent);
                }
            });
            activity.simpleProgressBar.setVisibility(View.GONE);
            // An empty round shows 0/0 and leaves the option cards as onPreExecute reset them.
            if (activity.ques.isEmpty()) {
                activity.showReport();
                return;
            }
            // currentQues is 0 here, so this is the first question; the increment makes
            // nextQuestion continue with index 1.
            Ques tempQues = activity.ques.get(activity.currentQues);
            activity.currentQues++;
            activity.currentLanguageID = tempQues.qLanguageID;
            TextView exWordTextView = activity.findViewById(R.id.exWordTextView);
            exWordTextView.setText(tempQues.qWord);
            // generate real options
            if (tempQues.qLanguageID == 0) {
                activity.op1TextView.setText(activity.optionsList1[0]);
                activity.op2TextView.setText(activity.optionsList1[1]);
                activity.op3TextView.setText(activity.optionsList1[2]);
                activity.op4TextView.setText(activity.optionsList1[3]);
                activity.op5TextView.setText(activity.optionsList1[4]);
                activity.op6TextView.setText(activity.optionsList1[5]);
            } else {
                activity.op1TextView.setText(activity.optionsList0[0]);
                activity.op2TextView.setText(activity.optionsList0[1]);
                activity.op3TextView.setText(activity.optionsList0[2]);
                activity.op4TextView.setText(activity.optionsList0[3]);
                activity.op5TextView.setText(activity.optionsList0[4]);
                activity.op6TextView.setText(activity.optionsList0[5]);
            }

            // Same placement as in nextQuestion: a random slot from 1 to 6 gets the meaning, and
            // its number goes to theAnswer.
            Random rand = new Random();
            int randnum = rand.nextInt(6) + 1;
            switch (randnum) {
                case 1:
                    activity.op1TextView.setText(tempQues.qMeaning);
                    activity.theAnswer = 1;
                    break;
                case 2:
                    activity.op2TextView.setText(tempQues.qMeaning);
                    activity.theAnswer = 2;
                    break;
                case 3:
                    activity.op3TextView.setText(tempQues.qMeaning);
                    activity.theAnswer = 3;
                    break;
                case 4:
                    activity.op4TextView.setText(tempQues.qMeaning);
                    activity.theAnswer = 4;
                    break;
                case 5:
                    activity.op5TextView.setText(tempQues.qMeaning);
                    activity.theAnswer = 5;
                    break;
                case 6:
                    activity.op6TextView.setText(tempQues.qMeaning);
                    activity.theAnswer = 6;
                    break;
            }
            //end creating options
            activity.exCV.setVisibility(View.VISIBLE);
            // Refills all three hearts for the new round.
            activity.menu.findItem(R.id.can1ImageView).setIcon(R.drawable.ic_favorite_white_24dp);
            activity.menu.findItem(R.id.can2ImageView).setIcon(R.drawable.ic_favorite_white_24dp);
            activity.menu.findItem(R.id.can3ImageView).setIcon(R.drawable.ic_favorite_white_24dp);
            TextView currentQuestionTV = activity.findViewById(R.id.currentQuestionTV);
            // currentQues was already incremented, so this shows 1/N.
            currentQuestionTV.setText(activity.currentQues + "/" + activity.questionCount);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A second after the activity resumes, posts the stored search-feature settings, each
        // defaulting to true, on the default EventBus together with a foreground flag, for any
        // subscriber to ServiceMessageEvent.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SharedPreferences globalVariableSP = PreferenceManager.getDefaultSharedPreferences(ExerciseActivity.this);
                boolean isServiceOn = globalVariableSP.getBoolean("superSearch", true);
                boolean ssToast = globalVariableSP.getBoolean("ssToast", true);

                boolean ssNotification = globalVariableSP.getBoolean("ssNotification", true);
                boolean superSearchButton = globalVariableSP.getBoolean("ssButton", true);

                boolean superSearchEverySingle = globalVariableSP.getBoolean("everySearch", true);
                ServiceMessageEvent event = new ServiceMessageEvent();
                event.setAppForeground(true);
                event.setSuperSearch(isServiceOn);
                event.setSsButton(superSearchButton);
                event.setSsToast(ssToast);
                event.setSsNotification(ssNotification);
                event.setEverySearch(superSearchEverySingle);
                EventBus.getDefault().post(event);

            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns true if any running service reported by the ActivityManager has the given class's
     * name; the list is requested with no size limit.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {

                return true;
            }
        }
        return false;
    }

    /**
     * Speaks a word locally when the second engine started and reports the locale as exactly
     * LANG_AVAILABLE. Any other result, including the country-level LANG_COUNTRY_AVAILABLE, falls
     * through to streaming when a network is present, or to a connection-problem snackbar when it
     * is not. Each spoken word is also shown in a snackbar with a speaker icon.
     */
    public void speakAction(String textToSpeak, String speakLanguage, Locale locale) {
        if (!TTSinitError) {
            if (textToSpeech != null) {
                // speakLanguage is used only by the streaming path; the local engine needs only
                // the Locale.
                int langResult = textToSpeech.isLanguageAvailable(locale);

                if (langResult == TextToSpeech.LANG_AVAILABLE) {
                    Snackbar snackbar = Snackbar.make(linearLayout, textToSpeak, Snackbar.LENGTH_LONG);
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_volume_up_white_24dp, 0);
                    snackbar.show();
                    ttsGreater21(textToSpeak, locale);
                    return;
                }
            }
        }
        if (isNetworkConnected()) {
            streamAudio(textToSpeak, speakLanguage);
            Snackbar snackbar = Snackbar.make(linearLayout, textToSpeak, Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_volume_up_white_24dp, 0);
            snackbar.show();
        } else {
            Snackbar snackbar = Snackbar.make(linearLayout, getResources().getString(R.string.connection_problem), Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sentiment_very_dissatisfied_white_18dp, 0);
            snackbar.show();
        }
    }

    /**
     * Drives the shared MediaPlayer through its states. A loaded clip is first reset; an idle
     * player with playPause false then starts a Player task for the word. A call that arrives
     * while playPause is still true, such as during a pending load, only pauses any playback and
     * clears playPause.
     */
    public void streamAudio(String textToSpeak, String speakLanguage) {
        String key;
        try {
            // Percent-encodes the word for the query string; textlen is given the length of the
            // unencoded word.
            key = URLEncoder.encode(textToSpeak, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            key = "";
        }
        if (!intialStage) {
            // a new word: the previous clip gives way to it
            mediaPlayer.reset();
            intialStage = true;
            playPause = false;
        }
        if (!playPause) {

            if (intialStage) {
                new Player(ExerciseActivity.this).execute("http://translate.google.com/translate_tts?q=" + key + "&tl=" + speakLanguage + "&total=1&idx=0&textlen=" + textToSpeak.length() + "&tk=283800&client=tw-ob");
            } else {
                if (!mediaPlayer.isPlaying())
                    mediaPlayer.start();
            }

            // Set before the clip is prepared, so it means playback was requested, not that it has
            // started.
            playPause = true;
        } else {

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

            playPause = false;
        }

    }

    /**
     * Reports only whether an active network exists, not whether a server can be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Base64-decodes the argument and builds a String from the bytes with the platform's default
     * charset.
     */
    public static String decrypt(String url) {
        String decoded = new String(Base64.decode(url, Base64.DEFAULT));
        return decoded;
    }

    /**
     * One quiz question: the word's id, text and language id, with one translation as the correct
     * meaning.
     */
    public static class Ques {
        int qID;
        String qWord;
        String qMeaning;
        int qLanguageID;

        public Ques() {
        }

        public Ques(int id, String word, String meaning, int languageID) {
            qID = id;
            qWord = word;
            qMeaning = meaning;
            qLanguageID = languageID;
        }

        /**
         * The id as text, for the hidden list column and the WordActivity extra.
         */
        public String getID() {
            return String.valueOf(qID);
        }

        public String getWord() {
            return qWord;
        }

        /**
         * ArrayAdapter writes this into text1 in super.getView; the list's getView then replaces
         * it with the word alone.
         */
        @Override
        public String toString() {
            return qWord + " : " + qMeaning;
        }
    }

    /**
     * Replaces the speech engine and loads the speech settings from preferences: the speech rate
     * and the two locales that speakAction receives from nextQuestion and checkAnswer.
     */
    public static class getSpeechRate extends AsyncTask<Void, Void, Void> {

        private final WeakReference<ExerciseActivity> activityReference;

        public getSpeechRate(ExerciseActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ExerciseActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return null;
            activity.textToSpeech.shutdown(); // the engine made in onCreate gives way to this one
            // The new engine reports failure through TTSinitError, which speakAction checks;
            // ttsProblem from the first engine still gates ttsGreater21.
            activity.textToSpeech = new TextToSpeech(activity.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.SUCCESS) {
                        activity.TTSinitError = true;
                    }
                }
            });
            //get user speech rate
            try {
                SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                // The rate is stored in tenths: "15" gives 1.5f, and the default "10" gives 1.0f.
                String selectedRate = sharedpreferences.getString("speechRate", "10");
                String locale0String = sharedpreferences.getString("locale0String", "");
                String locale1String = sharedpreferences.getString("locale1String", "");
                activity.locale0 = new Locale(locale0String);
                activity.locale1 = new Locale(locale1String);
                activity.speechRate = (float) Integer.parseInt(selectedRate) / 10;
            } catch (Exception ex) {
                // Any failure, such as a rate that is not an integer, falls back to normal speed;
                // the locales are assigned before the parse, so they keep their new values.
                activity.speechRate = 1;
            }
            // Applied to the new engine; ttsGreater21 and ttsUnder20 also set the rate before each
            // utterance.
            activity.textToSpeech.setSpeechRate(activity.speechRate);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    /**
     * Prepares a network clip off the main thread, then starts it on the main thread once it is
     * prepared.
     */
    private static class Player extends AsyncTask<String, Void, Boolean> {
        private final WeakReference<ExerciseActivity> activityReference;

        public Player(ExerciseActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            ExerciseActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return null;
            Boolean prepared = false;
            try {
                Map<String, String> headers = new HashMap<>();
                // The request is sent with a fixed browser User-Agent header.
                headers.put("User-Agent", "Mozilla/5.0 (Windows NT 6.3; WOW64; Trident/7.0; rv:11.0) like Gecko");
                activity.mediaPlayer.setDataSource(activity.getApplicationContext(), Uri.parse(strings[0]), headers);

                // On completion the player is stopped and reset, and both flags return to idle, so
                // the next streamAudio call loads a new clip.
                activity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // reuse
                        activity.intialStage = true;
                        activity.playPause = false;

                        activity.mediaPlayer.stop();
                        activity.mediaPlayer.reset();
                    }
                });

                // prepare blocks until the stream is ready or fails, which is why it runs in
                // doInBackground.
                activity.mediaPlayer.prepare();
                prepared = true;
            } catch (IllegalArgumentException e) {
                Log.d("IllegarArgument", e.getMessage());
                prepared = false;
                e.printStackTrace();
            } catch (SecurityException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IllegalStateException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IOException e) {
                prepared = false;
                e.printStackTrace();
            } catch (Exception e) {
                // Any failure yields false, which onPostExecute turns into a reset.
                prepared = false;
                e.printStackTrace();
            }
            return prepared;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            ExerciseActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            // Boolean.TRUE.equals also treats a null result as a failure.
            if (Boolean.TRUE.equals(aBoolean)) {
                activity.mediaPlayer.start();
                // Marks a clip as loaded, so the next streamAudio call resets the player before
                // fetching again.
                activity.intialStage = false;
            } else {
                // not prepared (no answer, a timeout): back to idle, so that the next word loads anew
                activity.mediaPlayer.reset();
                activity.playPause = false;
            }
            super.onPostExecute(aBoolean);
        }

    }

    /**
     * Premium status is a stored preference flag, false until it is set.
     */
    private boolean isPremium() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        return sp.getBoolean("isPremium", false);
    }
}
