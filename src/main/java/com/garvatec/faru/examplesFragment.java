/*
 * Shows a word's example sentences in a list and copies a tapped example to the clipboard.
 * onCreate reads the sentence list, the translation names and the word from the fragment
 * arguments. onCreateView strips a trailing German article from the word, gives all three to
 * examplesAdapter for highlighting, and routes row taps to copyAction. copyAction puts "source -
 * target" on the clipboard and confirms it in a Snackbar.
 */
package com.garvatec.faru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class examplesFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ProgressBar exProgressBar;


    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    LinearLayout linearLayout;
    ListView lv;
    ArrayList<ExampleSentence> examples = new ArrayList<>();
    String wordName;
    String[] translationNames;

    /**
     * Stores only the two string params, under ARG_PARAM1 and ARG_PARAM2.
     */
    public static examplesFragment newInstance(String param1, String param2) {
        examplesFragment fragment = new examplesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public examplesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            // The list under "exampleVideoSTR" replaces the empty list the field starts with. The
            // same list object then backs both the adapter and the click lookup.
            examples = getArguments().getParcelableArrayList("exampleVideoSTR");
            translationNames = getArguments().getStringArray("translationNames");
            wordName = getArguments().getString("wordName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_examples, container, false);
         lv = view.findViewById(R.id.listEx);
        exProgressBar = view.findViewById(R.id.examplesProgressBar);

        // Drops a trailing ", die", ", der" or ", das" (five characters) so that the bare noun
        // gets highlighted. Example: "Haus, das" (length 9) becomes "Haus". Words of 6 characters
        // or fewer are left as they are.
        if(wordName.length()>6 && (wordName.endsWith(", die") || wordName.endsWith(", der") || wordName.endsWith(", das"))){
            wordName = wordName.substring(0,wordName.length()-5);
        }
        examplesAdapter adapter = new examplesAdapter(getActivity(), examples, wordName, translationNames);
        lv.setAdapter(adapter);
        // The list is already filled from the arguments, so the progress bar is hidden as soon as
        // the adapter is set.
        exProgressBar.setVisibility(View.GONE);

//      for Examples Copy Action
        linearLayout = view.findViewById(R.id.examples_linear_lay);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the same list the adapter was built on, so the tapped position maps
                // to the sentence shown in that row.
                ExampleSentence exampleSentence = examples.get(position);

                String exampleStr = exampleSentence.getSourceSentence() + " - " + exampleSentence.getTargetSentence();
                copyAction(exampleStr);
            }
        });
        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Places the text on the primary clip under the label "word". It then shows the text in a long
     * Snackbar anchored on linearLayout, with a copy icon at the right of the Snackbar's text
     * view. It must run after onCreateView has set linearLayout, while the fragment has an
     * activity.
     */
    public void copyAction(String text) {
        ClipboardManager clipboard = (ClipboardManager)  getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("word",text);
        clipboard.setPrimaryClip(clip);

        Snackbar snackbar = Snackbar.make(linearLayout, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds( 0,0, R.drawable.ic_content_copy_white_24dp, 0);
        snackbar.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
