package com.garvatec.faru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garvatec.faru.databinding.DictionaryPlusItemBinding;
import com.garvatec.faru.databinding.FragmentDictionaryPlusSettingsBinding;

// Dictionary Plus: choose extra dictionaries. The choice goes to SettingsActivity.setDictionaryPlusSA
// as "+code+code..."; SettingsActivity saves it as pref "dictionaryPlus" when the screen is left.
public class DictionaryPlusSettingsFragment extends Fragment {

    // {code, name}: nothing in the app names a list, so it is fixed here
    static final String[][] DICTIONARIES = {
            {"en", "English"},
            {"tr", "Türkçe"},
            {"de", "Deutsch"},
            {"fr", "Français"},
            {"ar", "العربية"}
    };

    private FragmentDictionaryPlusSettingsBinding binding;
    private final boolean[] checked = new boolean[DICTIONARIES.length];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDictionaryPlusSettingsBinding.inflate(inflater, container, false);

        SettingsActivity settingsActivity = (SettingsActivity) requireActivity();
        for (String code : settingsActivity.dictionaryPlusSA.split("\\+")) {
            for (int i = 0; i < DICTIONARIES.length; i++) {
                if (DICTIONARIES[i][0].equals(code)) checked[i] = true;
            }
        }

        binding.dPlusLV.setAdapter(new DictionaryPlusAdapter());
        return binding.getRoot();
    }

    private void updateDictionaryPlus() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < DICTIONARIES.length; i++) {
            if (checked[i]) sb.append("+").append(DICTIONARIES[i][0]);
        }
        SettingsActivity settingsActivity = (SettingsActivity) requireActivity();
        settingsActivity.setDictionaryPlusSA(sb.toString());
        settingsActivity.isDictionaryPlusUpdated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class DictionaryPlusAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return DICTIONARIES.length;
        }

        @Override
        public Object getItem(int position) {
            return DICTIONARIES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DictionaryPlusItemBinding item = convertView == null
                    ? DictionaryPlusItemBinding.inflate(getLayoutInflater(), parent, false)
                    : DictionaryPlusItemBinding.bind(convertView);
            item.chip.setOnCheckedChangeListener(null);
            item.chip.setCheckable(true);
            item.chip.setText(DICTIONARIES[position][1]);
            item.chip.setChecked(checked[position]);
            item.dictionaryCodeTV.setText(DICTIONARIES[position][0]);
            item.chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checked[position] = isChecked;
                updateDictionaryPlus();
            });
            return item.getRoot();
        }
    }
}
