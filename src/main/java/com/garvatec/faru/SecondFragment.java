/*
 * Shows a web page in a WebView, taking its address from the "fullURL" fragment argument and
 * possibly rewriting it from a stored preference before loading. onCreate checks and stores the
 * address. onCreateView inflates the binding, and onViewCreated configures the WebView and loads
 * the address. The installed client keeps ordinary links inside the view but hands links
 * containing "garvatecAd" to gotoMarket, which opens them in another app. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.garvatec.faru;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvatec.faru.databinding.FragmentSecondBinding;

import java.net.MalformedURLException;
import java.net.URL;

public class SecondFragment extends Fragment {


    private FragmentSecondBinding binding;
    /**
     * Set once in onCreate and possibly rewritten in onViewCreated just before loading, so the
     * address that is loaded can differ from the argument.
     */
    String myURL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // Parsing through URL throws MalformedURLException on text it cannot parse, such
                // as an address with no scheme; String.valueOf then gives back the URL's string
                // form.
                myURL = String.valueOf(new URL(getArguments().getString("fullURL")));
            } catch (MalformedURLException e) {
                // Wrapped as unchecked, so a bad argument ends fragment creation with a crash
                // instead of showing an empty page.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSecondBinding.inflate(inflater, container, false);

        return binding.getRoot();

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // JavaScript and DOM storage let script-driven pages run, and media may start without a
        // tap. Hardware layering with high render priority favours drawing speed.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. The else branch loads
            // it explicitly in the same view, so every link stays in the app except those whose
            // URL contains "garvatecAd" (case-sensitive match).
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Check if the URL contains "garvatecAd"
                if (url.contains("garvatecAd")) {
                    // Call the function to handle the URL
                    gotoMarket(url);
                } else {
                    // Load the URL in the WebView
                    view.loadUrl(url);
                }
                // Return true to indicate that the URL has been handled
                return true;
            }
            @Override
            public void onLoadResource(WebView view, String url) {
            }
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            }
        });


        // The default "1" leaves myURL unchanged; only "0" (bundled asset page) and "2" (Google
        // Translate) rewrite it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String isGarvatecTransOnline = preferences.getString("isGarvatecTransOnline","1");
        if(isGarvatecTransOnline.equals("0")){
            //use the bundled local page instead
            if(myURL.toUpperCase().contains(("garvatec").toUpperCase())) {
                // The test above ignores case but replace needs this exact lower-case prefix, so
                // an address with other casing passes the test and is left as is.
                myURL = myURL.replace("https://garvatec.com/translator.asp", "file:///android_asset/default.html");
            }
        } else if (isGarvatecTransOnline.equals("2")) {
            //direct to google translator
            if(myURL.toUpperCase().contains(("garvatec.com").toUpperCase())) {
                myURL = myURL.replace("https://garvatec.com/translator.asp", "https://translate.google.com/");
                myURL = myURL.replace("&s=", "&sl=");
                myURL = myURL.replace("&t=", "&tl=");
                myURL = myURL.replace("a=" + requireContext().getPackageName(), "op=translate");
            }
        }


        binding.webView.loadUrl(myURL);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not kept alive; the binding must not be
        // touched again until onCreateView runs.
        binding = null;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Keeps the window from resizing or panning when the keyboard opens. This changes the host
        // activity's window and is not undone here.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void gotoMarket(String url) {
        Uri link = Uri.parse(url);
        Intent linkIntent = new Intent(Intent.ACTION_VIEW, link);
        // NO_HISTORY keeps the opened activity off the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each time.
        linkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(linkIntent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            //No app handled the flagged intent, retry with a plain one
            Intent linkRedirectIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // Same view action without the flags, tried only after the flagged intent found no
                // handler.
                startActivity(linkRedirectIntent);
            } catch (ActivityNotFoundException noApp) {
                // no app opens the link at all: the page stays as it is
            }
        }
    }



}
