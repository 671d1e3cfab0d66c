/*
 * Builds a tabbed browser of online dictionary sources for one word. The source table stored as
 * JSON under "webURLs" is filtered by language, by its enabled flag and by the
 * blockAllOnlineSources setting, and each remaining row becomes a SecondFragment page that
 * receives that source's URL with the encoded word. An OnlineSourcesLinkFragment page is always
 * added last, so the page count is the filtered row count plus one. Swiping is off: pages change
 * through the arrow buttons and the tab strip, and a page-change callback hides any arrow that has
 * nowhere to go. initCurrentURLs must run before the adapter and the tab mediator are created,
 * because both read myCurrentURLs and myTabCount.
 */
package com.garvatec.faru;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garvatec.faru.databinding.FragmentFirstBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FirstFragment extends Fragment {

	private FragmentFirstBinding binding;
	private String wordName;
	private int languageID;
	private int myTabCount;
	/**
	 * Rows of the stored source table: column 0 is the tab name, 1 the URL prefix, 2 a language ID
	 * or "2" for all languages, 4 a suffix or number, and 5 is "1" when the source is enabled.
	 */
	String[][] myURLs;
	String[][] myCurrentURLs;
	private myFragmentStateAdapter fragmentStateAdapter;
	/**
	 * Ten characters: four random ones, then "1" or "0" for premium status, then five random ones;
	 * only GARVATEC sources receive it.
	 */
	String isPremiumString;
	String blockAllOnlineSources;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			wordName = getArguments().getString("wordName");
			languageID = getArguments().getInt("languageID");
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		// Inflate the layout for this fragment
		binding = FragmentFirstBinding.inflate(inflater, container, false);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
		// "0" is both the default and the marker that no source table is stored yet, in which case
		// the app object is asked to generate one before onViewCreated reads it.
		String webURLs = sharedPreferences.getString("webURLs","0");
		blockAllOnlineSources = sharedPreferences.getString("blockAllOnlineSources","0");
		if (webURLs.equals("0")) {
			GarvatecApp garvatecApp = (GarvatecApp) requireActivity().getApplication();
			garvatecApp.generateWebURLs();
		}
		isPremiumString = "0";
		if (isPremium()) {
			// Example: "k2f0" + "1" + "9ab3z" gives "k2f019ab3z", with the flag always at index 4.
			isPremiumString = getRandomString(4) + "1" + getRandomString(5);
		} else {
			isPremiumString = getRandomString(4) + "0" + getRandomString(5);
		}
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Reads the preference again instead of reusing the value from onCreateView, which may
		// still have been "0" before generateWebURLs ran.
		myURLs = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("webURLs","0"), String[][].class);
		initCurrentURLs();

		fragmentStateAdapter = new myFragmentStateAdapter(this);
		binding.fragmentContainer.setAdapter(fragmentStateAdapter);

		// disable swipe gestures
		binding.fragmentContainer.setUserInputEnabled(false);

		// Listen for page changes to update button states
		binding.fragmentContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				updateNavigationButtons();
			}
		});

		binding.rightArrow.setOnClickListener(v -> goToNextTab());
		binding.leftArrow.setOnClickListener(v -> goToPrevTab());

		// Initial state for the left arrow (no previous fragment)
		binding.leftArrow.setVisibility(View.GONE);
		// Connect TabLayout with ViewPager2
		new TabLayoutMediator(binding.tabLayout, binding.fragmentContainer, new TabLayoutMediator.TabConfigurationStrategy() {
			@Override
			public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
				String isGarvatecTransOnline = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("isGarvatecTransOnline", "1");
				// The last position is the extra link page. For the other tabs, setting "2" strips
				// the GARVATEC marker from the first two names, so "GARVATECDict" becomes "Dict".
				if(i < myTabCount -1) {
					if (isGarvatecTransOnline.equals("2") && i < 2) {
						tab.setText(myCurrentURLs[i][0].replace("GARVATEC", ""));
					} else {
						tab.setText(myCurrentURLs[i][0]);
					}
				} else {
					tab.setText(getResources().getString(R.string.new_online_resource));
				}

			}
		}
		).attach();
	}

	private void initCurrentURLs() {
		List<String[]> currentURLs = new ArrayList<>();
		for (int index = 0; index < myURLs.length ; index++) {
			// A row is kept when its name has at least two characters, column 5 is "1", and column
			// 2 matches this word's languageID or is "2".
			if (myURLs[index][0] !=null && myURLs[index][0].length() > 1 && myURLs[index][5].equals("1") && (myURLs[index][2].equals(String.valueOf(languageID)) || myURLs[index][2].equals("2"))) {
				// Any value other than "0" keeps only rows at table positions 0 and 1. The index
				// is the unfiltered one, so if rows 0, 1 and 3 match, only 0 and 1 survive and
				// myTabCount becomes 3.
				if (!blockAllOnlineSources.equals("0") && index >= 2) {
					continue;
				}
				currentURLs.add(myURLs[index]);
			}
		}
		myCurrentURLs = currentURLs.toArray(new String[0][0]);
		// The +1 is the trailing OnlineSourcesLinkFragment page; with no matching rows there is
		// still one page.
		myTabCount = myCurrentURLs.length + 1;
	}

	private void goToNextTab() {
		int currentItem = binding.fragmentContainer.getCurrentItem();
		// Stops at the last page so the arrow never asks ViewPager2 for a page past the end.
		if (currentItem < fragmentStateAdapter.getItemCount() - 1) {
			binding.fragmentContainer.setCurrentItem(currentItem + 1, true);
		}
	}

	private void goToPrevTab() {
		int currentItem = binding.fragmentContainer.getCurrentItem();
		if (currentItem > 0) {
			binding.fragmentContainer.setCurrentItem(currentItem - 1, true);
		}
	}

	private void updateNavigationButtons() {
		int currentItem = binding.fragmentContainer.getCurrentItem();
		int lastIndex = fragmentStateAdapter.getItemCount() - 1;

		// INVISIBLE rather than GONE keeps the arrow buttons in place
		binding.leftArrow.setVisibility(currentItem == 0 ? View.INVISIBLE : View.VISIBLE);
		binding.rightArrow.setVisibility(currentItem == lastIndex ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding is dropped because the fragment can outlive its view; it stays null between
		// onDestroyView and the next onCreateView.
		binding = null;
	}

	// This method checks and returns true or false for premium upgrade.
	private boolean isPremium() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		return sharedPreferences.getBoolean("isPremium",false);
	}

	private String getRandomString(int length) {
		// Digits appear twice in this 46-character alphabet, so each digit is drawn with
		// probability 2/46 and each letter with 1/46.
		String AB = "0123456789abcdefghijklmnopqrstuvwxyz0123456789";
		Random rnd = new Random();

		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++)
			sb.append(AB.charAt(rnd.nextInt(AB.length())));
		return sb.toString();
	}

	public class myFragmentStateAdapter extends FragmentStateAdapter {
		public myFragmentStateAdapter(@NonNull Fragment fragment) {
			super(fragment);
		}
		@NonNull
		@Override
		public Fragment createFragment(int position) {
			if(position < myTabCount -1) {
				SecondFragment second = new SecondFragment();
				Bundle bundle = new Bundle();

				// Built-in GARVATEC sources get the premium flag appended to the URL
				if (myCurrentURLs[position][0] != null && myCurrentURLs[position][0].startsWith("GARVATEC")) {
					// Example: prefix "…?q=" and word "la casa" give "…?q=la%20casa&isP=" followed
					// by the ten-character flag string.
					bundle.putString("fullURL", myCurrentURLs[position][1] + Uri.encode(wordName) + "&isP=" + isPremiumString);
				} else {
					try {
						// Column 4 decides the ending: a number from 0 to 12 adds nothing, a
						// number outside that range leaves "fullURL" unset, and non-numeric text
						// is appended after the word, while empty or null text adds nothing.
						int number = Integer.parseInt(myCurrentURLs[position][4]);
						if (number >= 0 && number <= 12) {
							bundle.putString("fullURL", myCurrentURLs[position][1] + Uri.encode(wordName));
						}
					} catch (NumberFormatException e) {
						if (myCurrentURLs[position][4] == null || myCurrentURLs[position][4].isEmpty()) {
							bundle.putString("fullURL", myCurrentURLs[position][1] + Uri.encode(wordName));
						} else {
							bundle.putString("fullURL", myCurrentURLs[position][1] + Uri.encode(wordName) + myCurrentURLs[position][4]);
						}
					}
				}

				second.setArguments(bundle); // Pass custom parameters

				// Return a NEW Fragment instance in createFragment(int)
				return second;

			} else {
				OnlineSourcesLinkFragment onlineSourcesLinkFragment = new OnlineSourcesLinkFragment();
				Bundle bundle = new Bundle();
				bundle.putString("wordName", wordName);
				bundle.putInt("languageID", languageID);
				onlineSourcesLinkFragment.setArguments(bundle); // Pass custom parameters
				return onlineSourcesLinkFragment;
			}
		}
		@Override
		public int getItemCount() {
			// Show myTabCount pages.
			return myTabCount;
		}
	}
}
