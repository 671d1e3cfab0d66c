/*
 * Shows and edits the ordered list of online lookup sources, stored as a JSON array of string rows
 * under the "webURLs" preference. The view decodes that JSON into a String[][] and hands the same
 * array to RecyclerViewAdapter, which saves its own check, delete and drag edits. This fragment
 * starts drags through requestDrag. Adding a source goes through a dialog that validates the URL,
 * splits it around the required keyword, appends a six-field row to the stored list and saves it.
 * Adding a source and restoring defaults both then replace this fragment with a fresh instance, so
 * the list is rebuilt from preferences.
 */
package com.garvatec.faru;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

/**
 * Implements StartDragListener so the adapter's drag handles can start drags on the
 * ItemTouchHelper this fragment owns.
 */
public class OnlineSourcesSettingsFragment extends Fragment implements StartDragListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public OnlineSourcesSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the argument bundle, which survives fragment re-creation; onCreate
     * reads them back from it.
     */
    public static OnlineSourcesSettingsFragment newInstance(String param1, String param2) {
        OnlineSourcesSettingsFragment fragment = new OnlineSourcesSettingsFragment();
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

    RecyclerView onlineSourcesRecyclerView;
    RecyclerViewAdapter osAdapter;
    ItemTouchHelper touchHelper;
    /**
     * Rows decoded from preferences; the adapter is built on this same array reference, and adding
     * a source replaces this field with a longer array.
     */
    String[][] myURLs1;
    ArrayList<String> stringArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_online_sources_settings, container, false);
        onlineSourcesRecyclerView = v.findViewById(R.id.OnlineSourcesRecyclerView);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(requireContext());

        Gson gson = new Gson();
        // Read the webURLs from the sharedpreferences
        String myURLsString = settings.getString("webURLs", "0");
        if (myURLsString.equals("0")) {
            ((GarvatecApp) requireActivity().getApplication()).generateWebURLs();
            myURLsString = settings.getString("webURLs", "0");
        }

        // Convert to String[][] from string
        myURLs1 = gson.fromJson(myURLsString, String[][].class);
        // The fragment is passed as the StartDragListener, so touches on a row's handle come back
        // to requestDrag below.
        osAdapter = new RecyclerViewAdapter(requireContext(), myURLs1, this);

        // Moves and drag selection are routed through ItemMoveCallback to the adapter; touchHelper
        // is kept in a field so requestDrag can start drags later.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(osAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(onlineSourcesRecyclerView);
        onlineSourcesRecyclerView.setAdapter(osAdapter);

        FloatingActionButton fabRestore = v.findViewById(R.id.fabRestore);
        fabRestore.setOnClickListener(view -> clearWebURLs());

        FloatingActionButton fabNewOnlineResource = v.findViewById(R.id.fabNewOnlineResource);
        fabNewOnlineResource.setOnClickListener(view -> openNewOnlineSource());

        // Inflate the layout for this fragment
        return v;
    }

    /**
     * Tries the video app's own URI scheme first; if no activity handles it, the
     * ActivityNotFoundException path opens the same video id as a web URL instead.
     */
    private void openYouTubeVideo() {
        try {
            safedk_OnlineSourcesSettingsFragment_startActivity(this,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + "no11ZFRj_-Y")));
        }catch (ActivityNotFoundException ex) {
            safedk_OnlineSourcesSettingsFragment_startActivity(this,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + "no11ZFRj_-Y")));

        }
    }

    /**
     * Puts the fixed keyword text on the clipboard as plain text, shows a toast, then makes the
     * given view visible; nothing happens when the fragment has no context.
     */
    private void copyToClipboard(View view) {

        Context context = getContext();
        if (context != null) {
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("word", "garvatec");
            clipboard.setPrimaryClip(clip);

            Toast.makeText(context, getText(R.string.text_copied),
                    Toast.LENGTH_LONG).show();

            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spinner position i selects languageValuesArray[i], the two-letter code appended to the row
     * name, and languageNamesArray[i], the label shown; index 2 combines both languages.
     */
    String [] languageValuesArray = new String[3];
    String [] languageNamesArray = new String[3];
    /**
     * Builds and shows the add-source dialog; its OK and Cancel buttons come from the inflated
     * layout, so the listeners below, not the builder, close it.
     */
    private void openNewOnlineSource() {

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.online_source_insert_dialog, null);
        EditText onlineSourceURL = dialogView.findViewById(R.id.onlineSourceURL);
        EditText myURLKeyword = dialogView.findViewById(R.id. myURLKeyword);
        androidx.appcompat.widget.SwitchCompat updateKeywordSwitch = dialogView.findViewById(R.id.updateKeywordSwitch);
        Spinner spinnerLanguage = dialogView.findViewById(R.id.spinnerLanguage);
        Button okButton = dialogView.findViewById(R.id.okButton);
        Button cancelButton = dialogView.findViewById(R.id.cancelButton);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input_layout);

        TextView validation1TV = dialogView.findViewById(R.id.validation1TV);
        ImageView validation1Image = dialogView.findViewById(R.id.validation1Image);

        TextView validation2TV = dialogView.findViewById(R.id.validation2TV);
        ImageView validation2Image = dialogView.findViewById(R.id.validation2Image);

        TextView dvTextView = dialogView.findViewById(R.id.osDescriptionTV);
        TextView dvTextView2 = dialogView.findViewById(R.id.osDescriptionTV2);

        // Tapping the description copies the keyword and reveals the second description text.
        dvTextView.setOnClickListener(view -> {
            copyToClipboard(dvTextView2);
        });

        Button btnOpenYoutube = dialogView.findViewById(R.id.btnOpenYoutube);
        btnOpenYoutube.setOnClickListener(view -> openYouTubeVideo());

        // Pastes the first clipboard item as text; setting the text fires the watcher below, so
        // validation runs on the pasted value too.
        textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        CharSequence clipboardText = clipData.getItemAt(0).getText();
                        if (clipboardText != null) {
                            // Set the clipboard content to the EditText
                            onlineSourceURL.setText(clipboardText);
                        }
                    }
                }
            }
        });

        // Show/hide the keyword EditText based on the state of the SwitchCompat
        updateKeywordSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                myURLKeyword.setVisibility(View.VISIBLE);
            } else {
                myURLKeyword.setVisibility(View.GONE);
            }
        });

        // Filled from string resources each time the dialog opens; with codes "aa" and "bb" for
        // languages 0 and 1, index 2 becomes "bb+aa" and its name "Name1 & Name0".
        languageValuesArray[0] = getResources().getString(R.string.language02letter);
        languageValuesArray[1] = getResources().getString(R.string.language12letter);
        languageValuesArray[2] = getResources().getString(R.string.language12letter) + "+" +  getResources().getString(R.string.language02letter);

        languageNamesArray[0] = getResources().getString(R.string.language0Name);
        languageNamesArray[1] = getResources().getString(R.string.language1Name);
        languageNamesArray[2] = getResources().getString(R.string.language1Name) + " & " +  getResources().getString(R.string.language0Name);


        // Revalidates on every text change, so both marks always reflect the current input.
        onlineSourceURL.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateURL(onlineSourceURL, validation1TV, validation2TV, validation1Image, validation2Image);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, languageNamesArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerLanguage.setAdapter(adapter);
        // Position 2 preselects the combined language entry.
        spinnerLanguage.setSelection(2);

        // AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.new_online_resource));
        builder.setView(dialogView);

        // The dialog is created and shown before the OK listener is set, because that listener
        // needs the dialog reference to dismiss it.
        final AlertDialog dialog = builder.create();
        dialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An invalid URL leaves the dialog open, with the marks showing which check
                // failed.
                if (!validateURL(onlineSourceURL, validation1TV, validation2TV, validation1Image, validation2Image)) {
                    return;
                } else {
                    // Post the addNewRow work to the main thread
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(requireContext());
                            Gson gson = new Gson();
                            // Reads the stored list rather than myURLs1, so rows the adapter
                            // changed, deleted or moved since this view was built are kept.
                            String myURLsString = settings.getString("webURLs", "0");
                            String[][] myURLs = gson.fromJson(myURLsString, String[][].class);

                            // Every added row gets order 10; the adapter shows rows in array order
                            // and reorders by swapping whole rows.
                            int onlineSourceOrder = 10;

                            myURLs1 = addNewRow(myURLs, new String[]{getDomainName(onlineSourceURL.getText().toString().trim()) + " " + languageValuesArray[spinnerLanguage.getSelectedItemPosition()], extractBefore(onlineSourceURL.getText().toString().trim()),
                                    String.valueOf(spinnerLanguage.getSelectedItemPosition()), String.valueOf(onlineSourceOrder), extractAfter(onlineSourceURL.getText().toString().trim()), "1"});

                            // Must be saved before refreshFragment, because the new fragment
                            // builds its list from preferences.
                            saveData(myURLs1);
                            Toast.makeText(requireContext(), getText(R.string.new_source_added),
                                    Toast.LENGTH_LONG).show();
                            refreshFragment();
                        }
                    });

                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Replaces whatever is in the fm container with a new instance and adds the step to the back
     * stack; the new instance has no arguments and reloads the list in onCreateView.
     */
    private void refreshFragment() {

        OnlineSourcesSettingsFragment newOSFragment = new OnlineSourcesSettingsFragment();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fm, newOSFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Returns a new outer array one row longer with newRow last; the old row arrays are shared,
     * not copied. For example, 3 rows in give 4 out, with index 3 holding newRow.
     */
    public static String [][] addNewRow(String[][] arr, String[] newRow) {
        // Create a new array with one more row than the original array
        String[][] newArr = new String[arr.length + 1][];
        // Copy the original array into the new array, element by element
        System.arraycopy(arr, 0, newArr, 0, arr.length);
        // Add the new row to the new array
        newArr[newArr.length - 1] = newRow;

        return newArr;
    }

    /**
     * Serialises the whole array as JSON under "webURLs"; apply updates the in-memory preferences
     * at once and writes to disk in the background, so a following read already sees it.
     */
    private void saveData(String[][] myURLs1) {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(requireContext());
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String myURLsString = gson.toJson(myURLs1);
        editor.putString("webURLs", myURLsString);
        editor.apply();

    }

    /**
     * Runs both checks and sets both marks on every call. The first needs a non-empty string
     * matching Patterns.WEB_URL that URLUtil accepts as an http or https URL; the second needs the
     * keyword somewhere in it, in any case. Returns true only when both pass, and a failing first
     * check also turns the text red.
     */
    public boolean validateURL(EditText onlineSourceURL, TextView validation1TV, TextView validation2TV, ImageView validation1Image, ImageView validation2Image) {
        String url = onlineSourceURL.getText().toString().trim();
        boolean isValid = true;
        boolean isFirstValidationValid = false;
        boolean isSecondValidationValid = false;

        if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url).matches() || !URLUtil.isNetworkUrl(url)) {
            onlineSourceURL.setTextColor(Color.RED);
            // Change image to X mark
            validation1Image.setImageResource(R.drawable.answer_wrong);
            isValid = false;
        } else {
            onlineSourceURL.setTextColor(getResources().getColor(R.color.blackWhite));
            // Change image to checkmark
            validation1Image.setImageResource(R.drawable.answer_true);
            isFirstValidationValid = true;
        }

        // Case-insensitive, like extractBefore and extractAfter, which also search the lower-cased
        // text.
        if (url.toLowerCase().contains("garvatec")) {
            // Change image to checkmark
            validation2Image.setImageResource(R.drawable.answer_true);
            isSecondValidationValid = true;
        } else {
            // Change image to X mark
            validation2Image.setImageResource(R.drawable.answer_wrong);
            isValid = false;
        }

        // Check if both validation steps are valid
        if (!isFirstValidationValid || !isSecondValidationValid) {
            isValid = false;
        }

        return isValid;
    }


    public static String extractBefore(String inputString) {
        int idx = inputString.toLowerCase().indexOf("garvatec");
        if (idx != -1) {
            return inputString.substring(0, idx);
        } else {
            return ""; // Return an empty string if keyword is not found
        }
    }

    public static String extractAfter(String inputString) {
        int idx = inputString.toLowerCase().indexOf("garvatec");

        if (idx != -1) {
            // Add the length of the "garvatec" keyword to the index so that
            // the returned string starts after the keyword
            idx += "garvatec".length();
            return inputString.substring(idx);
        } else {
            return ""; // Return an empty string if keyword is not found
        }
    }

    public static String getDomainName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host == null) {
                return null;
            }
            if (host.startsWith("www.")) {
                host = host.substring(4);
            }

            // Split the host into its parts to handle cases like test.container.app
            String[] hostParts = host.split("\\.");
            if (hostParts.length > 2) {
                // If the host contains more than two parts, only keep the last two
                return hostParts[hostParts.length - 2] + "." + hostParts[hostParts.length - 1];
            }

            return host;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * After confirmation the application regenerates the default list and the fragment is replaced
     * to show it; "No" closes the dialog with nothing changed.
     */
    private void clearWebURLs() {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(R.string.clear_web_urls_confirmation)
                .setIcon(android.R.drawable.alert_dark_frame)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        GarvatecApp garvatecApp = ((GarvatecApp) requireActivity().getApplication());
                        garvatecApp.generateWebURLs();
                        refreshFragment();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Called by the adapter when a row's handle is touched; starts the drag on the helper attached
     * in onCreateView.
     */
    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Logs the call, does nothing for a null intent, and otherwise starts the activity from the
     * given fragment.
     */
    public static void safedk_OnlineSourcesSettingsFragment_startActivity(OnlineSourcesSettingsFragment fragment,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/garvatec/faru/OnlineSourcesSettingsFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
