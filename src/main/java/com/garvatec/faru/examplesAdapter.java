/*
 * Binds each ExampleSentence to an example_row view and colors keyword hits with the pinkishYellow
 * color. In the source sentence it colors keyWord, and in the target sentence it colors each
 * string in tra. Matching ignores case and counts a hit only at the very start of the sentence or
 * right after a space. A hit therefore begins a word, but it may be only a prefix of a longer
 * word.
 */
package com.garvatec.faru;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class examplesAdapter extends ArrayAdapter<ExampleSentence> {
    private final String keyWord;
    /**
     * Strings searched for in each target sentence. Each one is highlighted on its own, by the
     * same rules as keyWord.
     */
    private final String[] tra;

    public examplesAdapter(Activity context, ArrayList<ExampleSentence> exArray, String keyWord, String[] tra) {

        super(context, 0, exArray);
        this.keyWord = keyWord;
        this.tra = tra;
    }


    @Override
    public View getView(int position, View listView, ViewGroup parent)

    {
        // Reuses the recycled row when the list passes one in, and inflates a new example_row only
        // otherwise.
        View v = listView;
        if (v == null){
            v = LayoutInflater.from(getContext()).inflate(R.layout.example_row,parent, false);
        }

        ExampleSentence currentExampleSentence = getItem(position);

        final TextView tvFirstSentence = v.findViewById(R.id.firstSentenceTV);
        String str = String.valueOf(currentExampleSentence.sourceSentence);
        Spannable spannable = new SpannableString(str);
        str = spannable.toString();
        // Only the first occurrence is checked here, and it is colored only when it opens the
        // sentence. Hits further in are left to the space-prefixed search below.
        int index = str.toLowerCase().indexOf(keyWord.toLowerCase());

        if(index==0){
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pinkishYellow)) ,
                    index,
                    keyWord.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Highlight every further occurrence that starts a word (preceded by a space)
        index = str.toLowerCase().indexOf(" " + keyWord.toLowerCase());
        // The loop runs while the match index is above 0, and each span starts on the space, so it
        // covers the space plus the word. Example: in "Das Haus und das Haus" with keyword "haus",
        // matches fall at 3 and 16, giving spans [3,8) and [16,21). The next search, from 17,
        // returns -1 and ends the loop.
        while (index > 0) {
            int endIndex = keyWord.length() + index + 1;
            if(index>-1 && endIndex > index && endIndex<=str.length()){
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pinkishYellow)) ,
                        index,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = str.toLowerCase().indexOf( " " + keyWord.toLowerCase(), index + 1);
        }
        tvFirstSentence.setText(spannable);

        final TextView tvSecondSentence = v.findViewById(R.id.secondSentenceTV);
        str = String.valueOf(currentExampleSentence.targetSentence);
        spannable = new SpannableString(str);
        str = spannable.toString();


        // Each string in tra is searched separately, so one target sentence can receive several
        // spans.
        for (int j = 0; j<tra.length; j++){
            index = str.toLowerCase().indexOf(tra[j].toLowerCase());
            if(index==0){
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pinkishYellow)) ,
                        index,
                        tra[j].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            index = str.toLowerCase().indexOf(" " + tra[j].toLowerCase());
            while (index > 0) {
                int endIndex = tra[j].length() + index + 1;
                if(index>-1 && endIndex > index && endIndex<=str.length()){
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.pinkishYellow)) ,
                            index,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = str.toLowerCase().indexOf( " " + tra[j].toLowerCase(), index + 1);
            }
        }
        tvSecondSentence.setText(spannable);

        return v;
    }


}
