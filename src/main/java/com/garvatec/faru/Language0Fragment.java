/*
 * Shows a phrasebook as an expandable list that is rebuilt from each messageEvent posted on
 * EventBus while the fragment is started. Every Collection becomes one group holding its phrase in
 * this fragment's language and one child holding the phrase in the other. The language field (0 or
 * 1) also picks the layout and the list id. Registration follows onStart and onStop, so events
 * posted while the fragment is stopped are not received.
 */
package com.garvatec.faru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Phrasebook tab of language 0 (Language1Fragment: of language 1): each phrase opens to its translation
public class Language0Fragment extends Fragment {

    private static final String KEY = "sentence";
    /**
     * Used as an index into a two-element array, so only 0 and 1 work.
     */
    private final int language;
    private ExpandableListView listView;

    /**
     * The public no-argument constructor is the one the framework uses to recreate the fragment;
     * it means language 0.
     */
    public Language0Fragment() {
        this(0);
    }

    Language0Fragment(int language) {
        this.language = language;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(language == 0 ? R.layout.fragment_language0 : R.layout.fragment_language1, container, false);
        listView = view.findViewById(language == 0 ? R.id.lan0EListView : R.id.lan1EListView);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(messageEvent event) {
        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        for (Collection collection : event.getCollectionList()) {
            String[] sentences = {collection.Sen0, collection.Sen1};
            Map<String, String> group = new HashMap<>();
            // For language 1, the group takes sentences[1] (Sen1) and the child takes sentences[1
            // - 1] (Sen0).
            group.put(KEY, sentences[language]);
            groupData.add(group);

            Map<String, String> child = new HashMap<>();
            child.put(KEY, sentences[1 - language]);
            List<Map<String, String>> children = new ArrayList<>();
            children.add(child);
            childData.add(children);
        }
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(requireContext(),
                groupData, android.R.layout.simple_expandable_list_item_1,
                new String[]{KEY}, new int[]{android.R.id.text1},
                childData, android.R.layout.simple_list_item_1,
                new String[]{KEY}, new int[]{android.R.id.text1});
        // A fresh adapter per event replaces the whole list.
        listView.setAdapter(adapter);
    }
}
