package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void firstStartShowsOnboardingThenHomeShowsSearchAndDashboard() {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent onboarding = shadowOf(first).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertTrue(first.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(home.findViewById(R.id.action_search));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fm).getVisibility());
        assertTrue(home.findViewById(R.id.fav_card_view).isShown());
        home.findViewById(R.id.fav_card_view).performClick();
        assertEquals(FavActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
