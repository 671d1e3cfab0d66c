/*
 * Supplies the onboarding pages to a ViewPager. Each page inflates one slide layout, fills it from
 * three parallel resource arrays at the page's position, adds it to the container and animates the
 * image and heading; the view itself is returned as the page key.
 */
package com.garvatec.faru;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class OnboardSliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;

    public int[] slide_images = {
        R.drawable.onboarding1,
            R.drawable.onboarding2
    };

    public int[] slide_headings = {
            R.string.magic_feature,
            R.string.hurray
    };

    public int[] slide_texts = {
            R.string.select_any_word,
            R.string.you_gained_time
    };

    public OnboardSliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the headings alone, so slide_images and slide_texts need at least
        // as many entries.
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object objectRest) {
        // Works because instantiateItem returns the inflated view itself as the key object.
        return view == objectRest;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.onboard_slide, container, false);

        ImageView slideImageView = view.findViewById(R.id.slideImage);
        TextView slideHeading = view.findViewById(R.id.slideTitle);
        TextView slideTxt = view.findViewById(R.id.slideText);

         slideImageView.setImageResource(slide_images[position]);
        slideHeading.setText(slide_headings[position]);
        slideTxt.setText(slide_texts[position]);

        container.addView(view);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.flip_appear);
        slideImageView.startAnimation(anim);
        slideHeading.startAnimation(anim);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to RelativeLayout, so the root of onboard_slide must be a RelativeLayout or a
        // subclass of it.
        container.removeView((RelativeLayout)object);
    }


}
