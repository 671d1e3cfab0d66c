/*
 * Builds a fallback banner: an ImageView loaded from a stored URL that, when tapped, opens
 * MainActivity, a web link or a store listing. The constructor reads both settings from default
 * SharedPreferences and prepares the views. doTheJob then wires the click, loads the image and
 * adds the views to viewToAdd, and hideBanner hides the image again. An onErrorAdURL of "0"
 * selects the upgrade case, which also adds a text label.
 */
package com.garvatec.faru;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvatec.faru.billing.ui.MainActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class loadOnErrorAdCls{
    String onErrorAdImageURL;
    String onErrorAdURL;
    Context context;
    ImageView myAdImageView;
    TextView premiumTV;
    ViewGroup viewToAdd;


    public loadOnErrorAdCls(Context context, ViewGroup viewToAdd) {
        this.context = context;
        this.viewToAdd = viewToAdd;

        myAdImageView = new ImageView(context);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Without a stored image URL a built-in one is used. onErrorAdURL falls back to "0", which
        // selects the upgrade case.
        onErrorAdImageURL = sharedPreferences.getString("onErrorAdImageURL", "https://app.sample-host.example/onErrorAdImage.jpg");
        onErrorAdURL = sharedPreferences.getString("onErrorAdURL", "0");

        // In the "0" case the image gets no layout params of its own and takes the container's
        // defaults on addView. Otherwise it is set to full width and wrap height, centered.
        if(onErrorAdURL.equals("0")){
            premiumTV = new TextView(context);
            premiumTV.setText(R.string.upgrade_premium);
            premiumTV.setTextColor(context.getResources().getColor(R.color.grayWhite));
            premiumTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        }
        else{
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            imageLayoutParams.gravity = Gravity.CENTER;
            myAdImageView.setLayoutParams(imageLayoutParams);
        }
    }

    /**
     * Only the image is hidden; premiumTV, when present, keeps its visibility.
     */
    public void hideBanner()
    {
        myAdImageView.setVisibility(View.GONE);
    }

    /**
     * Call it once per instance: a second call would add the same views again, and
     * ViewGroup.addView rejects a child that already has a parent.
     */
    public void doTheJob(){
        myAdImageView.setVisibility(View.VISIBLE);
        myAdImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(onErrorAdURL.equals("0")){
                        Intent i = new Intent(context, MainActivity.class);
                        context.startActivity(i);
                    }
                    else if (onErrorAdURL.startsWith("http")){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(onErrorAdURL));
                        context.startActivity(i);
                    }
                    else{
                        final Uri marketUri = Uri.parse("market://details?id=" + onErrorAdURL);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            context.startActivity(marketIntent);
                        } catch (ActivityNotFoundException anf) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + onErrorAdURL)));
                        }
                    }
            }
        });

        // The first load reads only Picasso's cache (NetworkPolicy.OFFLINE). The URL is fetched
        // over the network only when that load fails. If the network load also fails, the upgrade
        // label is hidden.
        Picasso.get()
                .load(onErrorAdImageURL)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(myAdImageView, new Callback.EmptyCallback() {
                    @Override
                    public void onError(Exception e) {
                        Picasso.get()
                                .load(onErrorAdImageURL)
                                .into(myAdImageView, new Callback.EmptyCallback() {
                                    @Override
                                    public void onError(Exception e) {
                                        if (premiumTV!=null){
                                            premiumTV.setVisibility(View.GONE);
                                        }
                                    }
                                });
                    }
                });

        viewToAdd.addView(myAdImageView);
        if(onErrorAdURL.equals("0")){
            viewToAdd.addView(premiumTV);
            // These FrameLayout params are set after addView, so the parent does not convert them.
            // The centering and the pixel margins (200 left, 60 right, 10 top and bottom) assume
            // viewToAdd is a FrameLayout, where the label sits over the image added before it.
            FrameLayout.LayoutParams premiumLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            premiumLP.gravity=Gravity.CENTER;
            premiumLP.setMargins(200,10,60,10);
            premiumTV.setLayoutParams(premiumLP);
        }
    }
}
