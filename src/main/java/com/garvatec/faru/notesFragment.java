/*
 * Lets the user edit the note of the word shown by the host WordActivity, and keeps a note summary
 * in default SharedPreferences in step with it. Each text change updates the shared word object
 * and adjusts notesCount when a note becomes non-empty or empty. It also records the latest note
 * under the notes* keys and starts updateNotes, which saves the word through WordRepo off the main
 * thread. When a note is cleared while others remain, updateNotes refills those keys from another
 * noted word. The nested showAd task sets up a banner in cv_ad.
 */
package com.garvatec.faru;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

public class notesFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The text watcher fills this with the current note and wordID, and updateNotes reads it on a
     * background thread to save it.
     */
    Word word = new Word();
    /**
     * The note text from before the latest edit. Comparing it with the new text shows whether a
     * note was just added (empty to non-empty) or just cleared (non-empty to empty).
     */
    String beforeUpdateNote;
    EditText wordNoteEditText;
    CardView cv_ad;
    /**
     * Set only once the banner has loaded, so onDetach pauses adView only after a successful load.
     */
    boolean isAdShown = false;
    AdView adView;
    int wordID;
    int notesCount;
    String wordName;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    public notesFragment() {
        // Required empty public constructor
    }

    public static notesFragment newInstance(String param1, String param2) {
        notesFragment fragment = new notesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_notes, container, false);

        // The cast requires the host activity to be a WordActivity, whose wordID and word supply
        // the word being edited.
        WordActivity wordActivity = (WordActivity) getActivity();

        wordID = wordActivity.wordID;
        wordName=wordActivity.word.wordName;
        wordNoteEditText = rootView.findViewById(R.id.wordNotesEditText);
        wordNoteEditText.setText(wordActivity.word.wordNote);

        beforeUpdateNote = wordActivity.word.wordNote;

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        notesCount = sharedPref.getInt("notesCount",0);

        // The watcher is attached only after the initial setText, so loading the stored note
        // neither counts as an edit nor starts a database write.
        wordNoteEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                word.wordNote = wordNoteEditText.getText().toString();
                word.wordID = wordID;

                int isChanged = 0;

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();

                if (word.wordNote.length()>0){
                    editor.putString("notesWordName", wordName);
                    editor.putString("notesTranslationName", word.wordNote);
                    editor.putString("notesWordID", String.valueOf(wordID));

                    // The count goes up only when the note changes from empty to non-empty, so
                    // typing more into an existing note leaves it alone. A negative count is reset
                    // to 0 first.
                    if(beforeUpdateNote.length()==0){
                        if(notesCount<0)notesCount=0;
                        editor.putInt("notesCount",++notesCount);
                    }
                }
                else {
                    // A lookup for another noted word is requested only when a note is cleared and
                    // the count was above 1 before the decrement. Example: with notesCount 3 and
                    // the note cleared, isChanged becomes 1 and the count drops to 2. With
                    // notesCount 1, the count drops to 0 and no lookup runs.
                    if(notesCount > 1 && beforeUpdateNote.length()>0){
                        isChanged = 1;
                    }

                    if(beforeUpdateNote.length()>0){
                        // Clamping to 1 before decrementing keeps the stored count at 0 or above.
                        if(notesCount <=0)notesCount=1;
                        editor.putInt("notesCount",--notesCount);
                    }
                }
                // the next change is counted against this one
                beforeUpdateNote = word.wordNote;

                // apply writes the preferences in the background, and each text change starts a
                // new updateNotes task with the current word.
                editor.apply();

                new updateNotes(notesFragment.this).execute(isChanged);
            }
        });

        if(!isPremium()){
            isNetworkConnected();
        }

        return rootView;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (isAdShown) adView.pause();
    }


    /**
     * Decodes a Base64 string with DEFAULT flags and builds a String from the bytes in the
     * platform default charset; no key is involved.
     */
    public static String decrypt(String value) {
        return new String(android.util.Base64.decode(value, android.util.Base64.DEFAULT));
    }

    /**
     * An unset "isPremium" flag counts as not premium.
     */
    private boolean isPremium(){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isPremium = sharedPref.getBoolean("isPremium", false);
        return isPremium;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Callback for passing interactions in this fragment to the
     * containing activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * A non-static inner task, so it uses the fragment's adView, cv_ad and isAdShown directly.
     * doInBackground does nothing, so all the work runs in onPostExecute on the main thread.
     * isAdded skips the setup if the fragment has left its activity.
     */
    class showAd extends AsyncTask<Void,Void,Void> {
        private final Context context;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            if (isAdded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context)
                        .getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                float density = getResources().getDisplayMetrics().density;
                int adWidth = displayMetrics.widthPixels;
                int adHeight = getResources().getInteger(R.integer.dictionary_card_view_height_int);

                // The banner is always a fixed medium rectangle, and its unit ID comes from the
                // bannerAdID string resource.
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                adView.setAdSize(adSize);
                adView.setAdUnitId(context.getString(R.string.bannerAdID));

                cv_ad.addView(adView);
                adView.loadAd(adRequest);

                // A failed load hides the card. A successful one shows the card with slide_up and
                // sets isAdShown, so onDetach will pause the view.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        cv_ad.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        cv_ad.setVisibility(View.VISIBLE);
                        Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                        cv_ad.startAnimation(slide);
                        isAdShown = true;
                    }
                });
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        public showAd(Context context) {
            this.context = context;

        }
    }

    /**
     * A static class that holds the fragment only through a WeakReference, so a pending task does
     * not keep a finished fragment alive. It does nothing once the fragment is gone or no longer
     * added.
     */
    public static class updateNotes extends AsyncTask<Integer,Void,Void> {
        private final WeakReference<notesFragment> fragmentReference;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            notesFragment fragment = fragmentReference.get();
            if (fragment == null || !fragment.isAdded()) return null;

            // A value of 1 asks for a replacement lookup after a clear; any other value only saves
            // the word.
            int isChanged = integers[0];

            WordRepo wordRepo = new WordRepo(fragment.getContext());
            wordRepo.update(fragment.word);

            if(isChanged ==1) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).edit();

                DBHelper dbHelper = new DBHelper(fragment.getContext());

                SQLiteDatabase db = dbHelper.getReadableDatabase();

                // Takes the first word with a non-empty Note. There is no ORDER BY, so which word
                // SQLite returns is not fixed. SQLite's substr counts from 1, so a start of 0
                // keeps at most 19 characters before the '...'.
                String QUERY_GET_WORD_FROM_NOTES =
                        "SELECT  _id AS wID, name AS wordName, substr(Note,0,20)|| '...' AS translationName " +
                                "FROM word WHERE LENGTH(Note)>0 " +
                                "LIMIT 1;";

                Cursor cursor = db.rawQuery(QUERY_GET_WORD_FROM_NOTES, null);

                // If no word has a note, moveToFirst leaves the cursor on no row and the getString
                // calls throw. The catch branch then removes the notes* keys.
                cursor.moveToFirst();
                try {

                    String wordName = cursor.getString(cursor.getColumnIndex("wordName"));
                    String translationName = cursor.getString(cursor.getColumnIndex("translationName"));
                    String wordID = cursor.getString(cursor.getColumnIndex("wID"));

                    editor.putString("notesWordName", wordName);
                    editor.putString("notesTranslationName", translationName);
                    editor.putString("notesWordID", wordID);
                    editor.apply();
                }
                catch (Exception ex){
                    Log.e("DRA","Error on new note.");
                    // no note left to show
                    editor.remove("notesWordName").remove("notesTranslationName").remove("notesWordID").apply();
                }
                finally {
                    cursor.close();
                    db.close();
                }
            }
            return null;
        }

        public updateNotes(notesFragment context) {
            fragmentReference = new WeakReference<>(context);
        }
    }

}
