/*
 * Runs the app under Robolectric on a 360x640 dp xhdpi screen with native graphics, and records
 * what its home screen shows. A first HomeActivity is built only to see whether it starts another
 * activity. If it does, that intent drives an OnBoardingActivity, whose next button is clicked
 * until it in turn starts something. A second HomeActivity is then built. Its visible texts are
 * printed depth first, and its window is drawn into a bitmap written as a PNG.
 */
package com.garvatec.faru;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// The start: launches the app as its launcher does (first start: onboarding slides, then home),
// prints the texts the home screen shows and saves a screenshot to target/home.png.
// Run with: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        HomeActivity launched = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = shadowOf(launched).getNextStartedActivity();
        if (next != null) {
            OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
            // Each click should advance one slide, and idling runs the work that click posted
            // before checking again. The loop has no bound, so it ends only when onboarding starts
            // an activity.
            while ((next = shadowOf(onboarding).getNextStartedActivity()) == null) {
                onboarding.findViewById(R.id.nextButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("onboarding slides passed, opening " + next.getComponent().getShortClassName());
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = home.getWindow().getDecorView();
        printTexts(root);
        // The decor view's laid-out size gives the bitmap size: 360x640 dp at xhdpi (2 px per dp)
        // is about 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so target must exist there.
        // PNG is lossless, so the quality argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void printTexts(View view) {
        // This prunes whole hidden branches, since isShown is false when this view or any ancestor
        // is not visible.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print as well. Empty texts
        // are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
