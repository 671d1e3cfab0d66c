package com.garvatec.faru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleExpandableListAdapter;

import androidx.fragment.app.Fragment;

import com.garvatec.faru.databinding.FragmentLanguage0Binding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Phrasebook tab of language 0: each phrase (Sen0) opens to its translation (Sen1)
public class Language0Fragment extends Fragment {

    private static final String KEY = "sentence";
    private FragmentLanguage0Binding binding;

    public Language0Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLanguage0Binding.inflate(inflater, container, false);
        return binding.getRoot();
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
            Map<String, String> group = new HashMap<>();
            group.put(KEY, collection.Sen0);
            groupData.add(group);

            Map<String, String> child = new HashMap<>();
            child.put(KEY, collection.Sen1);
            List<Map<String, String>> children = new ArrayList<>();
            children.add(child);
            childData.add(children);
        }
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(requireContext(),
                groupData, android.R.layout.simple_expandable_list_item_1,
                new String[]{KEY}, new int[]{android.R.id.text1},
                childData, android.R.layout.simple_list_item_1,
                new String[]{KEY}, new int[]{android.R.id.text1});
        binding.lan0EListView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
