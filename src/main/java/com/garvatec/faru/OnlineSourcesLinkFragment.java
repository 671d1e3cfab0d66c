package com.garvatec.faru;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

// Last tab of FirstFragment: leads to Settings' online sources screen to add a new source.
public class OnlineSourcesLinkFragment extends Fragment {

    // SettingsActivity shows OnlineSourcesSettingsFragment when started with this extra set to true
    public static final String EXTRA_OPEN_ONLINE_SOURCES = "openOnlineSources";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_online_sources_link, container, false);

        Button onlineSourcesLinkButton = v.findViewById(R.id.onlineSourcesLinkButton);
        // Each tap starts a new SettingsActivity. With the extra set to true, it opens straight on
        // the online sources screen.
        onlineSourcesLinkButton.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), SettingsActivity.class);
            intent.putExtra(EXTRA_OPEN_ONLINE_SOURCES, true);
            startActivity(intent);
        });

        return v;
    }
}
