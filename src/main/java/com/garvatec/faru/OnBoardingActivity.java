/*
 * Runs the two-slide onboarding pager with a row of dot indicators and previous and next buttons.
 * The page-change listener is the one place that tracks the current slide: it rebuilds the dots,
 * stores the index and adjusts the buttons. The next button advances, or on the last slide opens
 * HomeActivity.
 */
package com.garvatec.faru;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.safedk.android.utils.Logger;

public class OnBoardingActivity extends AppCompatActivity {

    ViewPager onBoardViewPager;

    LinearLayout dotsLL;
    Button prevButton;
    Button nextButton;

    TextView[] mDots;

    /**
     * Starts at 0, matching the pager's first page, and is updated only in onPageSelected.
     */
    int currentOnBoardSlide;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        onBoardViewPager = findViewById(R.id.onBoardViewPager);
        dotsLL = findViewById(R.id.dotsLL);

        addDotsIndicator(0);

        OnboardSliderAdapter sliderAdapter = new OnboardSliderAdapter(getApplicationContext());

        onBoardViewPager.setAdapter(sliderAdapter);

        onBoardViewPager.addOnPageChangeListener(viewListener);

        // Buttons
        prevButton = findViewById(R.id.prevButton);
        nextButton = findViewById(R.id.nextButton);

        // Both labels are HTML character references turned into glyphs by Html.fromHtml.
        prevButton.setText(Html.fromHtml("&#9665;"));
        nextButton.setText(Html.fromHtml("&#9655;"));

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first slide this asks for page -1, which ViewPager clamps to 0.
                onBoardViewPager.setCurrentItem(currentOnBoardSlide - 1);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDots.length is 2, so the last slide is index 1; tapping there starts
                // HomeActivity without finishing this one.
                if(currentOnBoardSlide == mDots.length -1) {
                    Intent myIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    safedk_OnBoardingActivity_startActivity(OnBoardingActivity.this, myIntent);
                }else
                    onBoardViewPager.setCurrentItem(currentOnBoardSlide + 1);
            }

            public static void safedk_OnBoardingActivity_startActivity(OnBoardingActivity onBoardingActivity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/garvatec/faru/OnBoardingActivity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                onBoardingActivity.startActivity(intent);
            }
        });
    }

    public void addDotsIndicator(int pos) {
        // The dot count is fixed at 2 and must equal the adapter's slide count, or mDots[pos] goes
        // out of range for later pages.
        mDots = new TextView[2];
        dotsLL.removeAllViews();

        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(getApplicationContext());
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(Color.parseColor("#F8BCD1"));
            dotsLL.addView(mDots[i]);
        }

        if (mDots.length > 0) {
            // Every dot is first drawn in the light inactive colour, then the selected one is
            // recoloured with colorPrimary.
            mDots[pos].setTextColor(getResources().getColor(R.color.colorPrimary));

        }
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            addDotsIndicator(i);

            currentOnBoardSlide = i;

            // Page 0 hides the previous button, the last page swaps the next glyph for the "start"
            // text, and any middle page shows both arrows.
            if(i == 0){
                prevButton.setVisibility(View.INVISIBLE);
                nextButton.setText(Html.fromHtml("&#9655;"));
            }else if( i == mDots.length -1){
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setText(R.string.start);
            }else{
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setText(Html.fromHtml("&#9655;"));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
