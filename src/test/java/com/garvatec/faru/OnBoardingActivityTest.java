/*
 * Goes through the first-run slides that the home screen launches when it has no saved onboarding
 * flag. It moves forward and back with the next and previous buttons. After each move
 * `assertSlide` checks the pager position, the two dots and the visibility of the previous button.
 * Clicking next on the last slide launches home with an intent. Building home from that intent
 * must then neither finish nor start onboarding again, which shows the first run is remembered.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    // the dot of the shown slide has the primary colour, the other one not
    private static void assertSlide(OnBoardingActivity onboarding, int slide) {
        ViewPager pager = onboarding.findViewById(R.id.onBoardViewPager);
        assertEquals(slide, pager.getCurrentItem());
        LinearLayout dots = onboarding.findViewById(R.id.dotsLL);
        assertEquals(2, dots.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Only the dot whose index equals the slide uses the primary colour.
            assertEquals(i == slide, ((TextView) dots.getChildAt(i)).getCurrentTextColor() == onboarding.getColor(R.color.colorPrimary));
        }
        // The previous button is hidden on the first slide and shown on the second.
        assertEquals(slide == 0 ? View.INVISIBLE : View.VISIBLE, onboarding.findViewById(R.id.prevButton).getVisibility());
    }

    @Test
    public void firstStartShowsTwoSlidesWhoseLastOpensHomeAndOnlyOnce() {
        // remote settings already fetched: the second start reaches no outside host
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("lastTimeRun", System.currentTimeMillis()).apply();
        // The first start, with no onboarding flag saved, launches the onboarding activity.
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OnBoardingActivity onboarding = DictionaryScreens.follow(first, OnBoardingActivity.class).get();
        assertSlide(onboarding, 0);

        onboarding.findViewById(R.id.nextButton).performClick();
        DictionaryScreens.idle(1000);
        assertSlide(onboarding, 1);
        // On the last slide the next button reads as the start label.
        assertEquals(onboarding.getString(R.string.start), ((TextView) onboarding.findViewById(R.id.nextButton)).getText().toString());
        onboarding.findViewById(R.id.prevButton).performClick();
        DictionaryScreens.idle(1000);
        assertSlide(onboarding, 0);
        // Moving back and forth starts no activity; only next on the last slide does.
        assertNull(shadowOf(onboarding).getNextStartedActivity());

        onboarding.findViewById(R.id.nextButton).performClick();
        DictionaryScreens.idle(1000);
        // The second click is on the last slide, so it leaves onboarding for home.
        onboarding.findViewById(R.id.nextButton).performClick();
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertFalse(second.isFinishing());
        assertNull(shadowOf(second).getNextStartedActivity()); // no onboarding after the first start
    }
}
