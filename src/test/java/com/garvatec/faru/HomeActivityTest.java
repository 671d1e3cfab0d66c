/*
 * Starts the launcher activity as a new user and as a returning one and follows what each start
 * opens. A first start only leads to onboarding. A later start shows the search action, the
 * dashboard and its cards, each card and the exercise menu item naming the activity it launches.
 * The test reads the started intents and services from the Robolectric shadow instead of running
 * them. The last test saves a preference that turns search everywhere off before the start. It
 * then taps the dashboard's two switches with real touch events to show that they open Settings
 * without changing state.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The launcher's home screen with the search and the dashboard
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void firstStartShowsOnboardingThenHomeShowsSearchAndDashboard() {
        // With empty preferences the activity starts onboarding and finishes itself instead of
        // showing home.
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent onboarding = shadowOf(first).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Building the activity again now skips onboarding and starts the clipboard watcher as a
        // foreground service.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(CBWatcherService.ACTION_START_FOREGROUND_SERVICE, shadowOf(home).getNextStartedService().getAction());
        assertNotNull(home.findViewById(R.id.action_search));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fm).getVisibility());
        assertTrue(home.findViewById(R.id.fav_card_view).isShown());
        home.findViewById(R.id.fav_card_view).performClick();
        assertEquals(FavActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardCardsAndMenuOpenEveryScreen() {
        HomeActivity home = DictionaryScreens.startHome().get();
        TextView randomWord = home.findViewById(R.id.randomWordTextView);
        // The hidden id view holds the random word's id, which the word screen must receive.
        String randomId = ((TextView) home.findViewById(R.id.randomWordIDTextView)).getText().toString();
        assertFalse(randomWord.getText().toString().isEmpty());
        assertFalse(((TextView) home.findViewById(R.id.randomTranslationTextView)).getText().toString().isEmpty());
        home.findViewById(R.id.random_card_view).performClick();
        WordActivity word = DictionaryScreens.follow(home, WordActivity.class).get();
        assertEquals(randomId, String.valueOf(word.wordID));
        assertEquals(randomWord.getText().toString(), word.word.wordName);

        // Cards and screens are parallel arrays: the card at index i must start the activity at
        // index i.
        int[] cards = {R.id.fav_card_view, R.id.notes_card_view, R.id.collection_card_view, R.id.wordgom_card_view, R.id.settings_card_view};
        Class<?>[] screens = {FavActivity.class, NotesActivity.class, CollectionActivity.class, Wordgom.class, SettingsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Fires the exercise item straight on the toolbar menu, as a tap on it would.
        DictionaryScreens.toolbar(home).getMenu().performIdentifierAction(R.id.action_exercise, 0);
        assertEquals(ExerciseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // home and super search on Android 10+, where Settings offers only "Search everywhere": switched off there,
    // no start brings the super search back; the dashboard's switches show the saved state, a tap opens Settings
    @Test
    public void superSearchFollowsSearchEverywhereAndDashboardSwitchesOpenSettings() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("everySearch", false).commit();
        HomeActivity home = DictionaryScreens.startHome().get();
        // With `everySearch` saved as false, the start launches no service.
        assertNull(shadowOf(home).getNextStartedService());
        SwitchCompat superSwitch = home.findViewById(R.id.mainSuperSwitch), every = home.findViewById(R.id.mainEverySwitch);
        // The super search switch shows on while search everywhere shows off, matching the saved
        // state.
        assertTrue(superSwitch.isChecked() && !every.isChecked());
        for (SwitchCompat tapped : new SwitchCompat[]{superSwitch, every}) {
            boolean saved = tapped.isChecked();
            // a finger's tap on the switch, as its card hands it on
            ViewGroup card = (ViewGroup) tapped.getParent();
            // A nonzero width shows the switch is laid out, so the touch coordinates below land on
            // it.
            assertTrue(tapped.getWidth() > 0);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // The coordinates are the centre of the switch in its parent card's space, which
                // is where `dispatchTouchEvent` on the card expects them. Down then up forms one
                // tap.
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tapped.getLeft() + tapped.getWidth() / 2f, tapped.getTop() + tapped.getHeight() / 2f, 0));
            }
            DictionaryScreens.idle();
            // The tap leaves the switch unchanged and opens Settings instead.
            assertEquals(saved, tapped.isChecked());
            assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
