/*
 * Pages through four slides, each built from an image, a heading string and a background drawable
 * taken at the same index of three parallel arrays. Each page is inflated fresh when the pager
 * asks for it, added to the container, and animated in with a flip. The inflated view itself
 * serves as the page key, which isViewFromObject compares by identity.
 */
package com.garvatec.faru;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class inAppSliderAdapter extends PagerAdapter{


    Context context;
    LayoutInflater layoutInflater;

    public inAppSliderAdapter(Context context) {
        this.context = context;
    }

    /**
     * slide_images, slide_headings and slide_back are all read at the same position, so they must
     * keep the same length and order. getCount uses slide_headings, so a shorter image or
     * background array would throw on the last pages.
     */
    public int[] slide_images = {
            R.drawable.no_ads,
            R.drawable.diamond,
            R.drawable.graph,
            R.drawable.vip
    };
    public int[] slide_headings = {
            R.string.no_annoying_ads,
            R.string.advanced_super_search,
            R.string.favourites_1000,
            R.string.vip_email,
    };



    public int[] slide_back = {
            R.drawable.inapp_slide_back1,
            R.drawable.inapp_slide_back2,
            R.drawable.inapp_slide_back3,
            R.drawable.inapp_slide_back4
    };

    @Override
    public int getCount() {
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.inapp_slide, container, false);

        ImageView slideImageView = view.findViewById(R.id.slideImage);
        TextView slideTitle = view.findViewById(R.id.slideTitle);
        LinearLayout backLL = view.findViewById(R.id.backLL);

        slideImageView.setImageResource(slide_images[position]);
        slideTitle.setText(slide_headings[position]);
        backLL.setBackgroundResource(slide_back[position]);
        container.addView(view);

        // One Animation instance drives both the image and the title, so the two flip in together.
        Animation flipAnimation = AnimationUtils.loadAnimation(context, R.anim.flip_appear);
        slideImageView.startAnimation(flipAnimation);
        slideTitle.startAnimation(flipAnimation);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key from instantiateItem is the inflated root view, so this cast relies on
        // inapp_slide having a RelativeLayout root.
        container.removeView((RelativeLayout) object);
    }
}
