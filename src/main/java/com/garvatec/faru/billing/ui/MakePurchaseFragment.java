/*
 * Shows the purchase screen: a vertical list of purchasable items built from fixed header and item
 * rows, an auto-advancing slider with a row of dot indicators, and a text that fills in monthly
 * and yearly prices as they load. The view model is created in onViewCreated from the
 * application's repository, so every method that calls it, including makePurchase, canBuySku and
 * skuTitle, works only after that point. The adapter is given this fragment and the view model,
 * and skuTitle joins each item's title with its purchased state, linking the title of a bought
 * subscription to the store's subscription page. On resume a confetti animation plays once when a
 * stored premium flag is set.
 */
package com.garvatec.faru.billing.ui;

import android.animation.Animator;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvatec.faru.GarvatecApp;
import com.garvatec.faru.HomeActivity;
import com.garvatec.faru.R;
import com.garvatec.faru.billing.MakePurchaseViewModel;
import com.garvatec.faru.databinding.FragmentMakePurchaseBinding;
import com.garvatec.faru.inAppSliderAdapter;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MakePurchaseFragment extends Fragment {

    private static final String TAG = "MakePurchaseFragment";
    /**
     * Filled by String.format with the sku first and the application's package name second, as
     * combineTitleSkuAndIsPurchasedData does.
     */
    private final static String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL
            = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";

    /**
     * Rows for the purchase list in display order; appended by makeInventoryList and handed by
     * reference to the adapter in onViewCreated.
     */
    private final List<MakePurchaseAdapter.Item> inventoryList = new ArrayList<>();
    private FragmentMakePurchaseBinding binding;
    private MakePurchaseViewModel makePurchaseViewModel;

    /**
     * Appends each header before its items: a lifetime header over one item, then a subscriptions
     * header over the monthly and yearly items. The strings "life1", "mon1" and "year1" are the
     * sku keys this class passes to the view model, so they must match.
     */
    void makeInventoryList() {
        inventoryList.add(new MakePurchaseAdapter.Item(getText(R.string.buy_lifetime), MakePurchaseAdapter.VIEW_TYPE_HEADER));
        inventoryList.add(new MakePurchaseAdapter.Item("life1", MakePurchaseAdapter.VIEW_TYPE_ITEM));
        inventoryList.add(new MakePurchaseAdapter.Item(getText(R.string.subscriptions), MakePurchaseAdapter.VIEW_TYPE_HEADER));
        inventoryList.add(new MakePurchaseAdapter.Item("mon1", MakePurchaseAdapter.VIEW_TYPE_ITEM));
        inventoryList.add(new MakePurchaseAdapter.Item("year1", MakePurchaseAdapter.VIEW_TYPE_ITEM));
    }

    /**
     * Dot views for the slider, rebuilt on every addDotsIndicator call; its length of four also
     * sets where currentPage wraps.
     */
    TextView[] mDots;
    /**
     * Next slider page the auto-advance runnable moves to; it goes up by one after each move.
     */
    int currentPage = 0;
    /**
     * Shared handler for delayed slider work; removeCallbacksAndMessages(null) on it drops every
     * pending task, not just one.
     */
    Handler handler = new Handler();
    /**
     * Keeps the confetti from playing more than once per fragment instance, since onResume runs on
     * every return to the screen.
     */
    boolean isPremiumMessageShowed = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, as onCreateView requires; the fragment returns the root for
        // the framework to attach.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_make_purchase, container, false);
        // Lets LiveData bound in the layout update the views only while this fragment is alive.
        binding.setLifecycleOwner(this);
        makeInventoryList();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The factory needs the repository held by the application's container, so the cast
        // assumes the application class is GarvatecApp.
        final Application app = getActivity().getApplication();
        MakePurchaseViewModel.MakePurchaseViewModelFactory factory =
                new MakePurchaseViewModel.MakePurchaseViewModelFactory(((GarvatecApp) app).appContainer.trivialDriveRepository);
        // Scoped to this fragment, so the same view model is returned across configuration changes
        // of this screen.
        makePurchaseViewModel = new ViewModelProvider(this, factory)
                .get(MakePurchaseViewModel.class);

        binding.setMpvm(makePurchaseViewModel);


        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false);

        binding.inappInventory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives both the view model and this fragment, whose public methods
        // makePurchase, canBuySku and skuTitle expose purchase actions and state per sku.
        binding.inappInventory.setAdapter(new MakePurchaseAdapter(inventoryList, makePurchaseViewModel, this));


        // Highlights the first dot and schedules the first auto-advance.
        addDotsIndicator(0);
        // "0" marks an unset value; only a stored text other than "0" replaces the info text.
        String iapInfoText = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("IAPInfoText", "0");
        if (!iapInfoText.equals("0")) {
            binding.infoText.setText(iapInfoText);
        }

        binding.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the general subscriptions page with no sku, unlike the per-sku link built
                // in combineTitleSkuAndIsPurchasedData.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                safedk_MakePurchaseFragment_startActivity(MakePurchaseFragment.this, browserIntent);

            }
        });


        inAppSliderAdapter sliderAdapter = new inAppSliderAdapter(getContext());
        binding.inAppViewPager.setAdapter(sliderAdapter);
        // Every page change redraws the dots and restarts the auto-advance timer through
        // viewListener.
        binding.inAppViewPager.addOnPageChangeListener(viewListener);
        // Turns the slide into a crossfade: pages fully off to either side are hidden, and a page
        // in between is shifted back by its own scroll offset so it stays in place while its alpha
        // falls with distance.
        binding.inAppViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position <= -1.0F || position >= 1.0F) {


                    page.setTranslationX(page.getWidth() * position);
                    page.setAlpha(0F);

                } else if (position == 0.0F) {


                    page.setTranslationX(page.getWidth() * position);
                    page.setAlpha(1.0F);


                } else {

                    // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                    page.setTranslationX(page.getWidth() * -position);
                    // For position 0.25 the page moves left by a quarter of its width, cancelling
                    // the pager's scroll, and shows at alpha 0.75.
                    page.setAlpha(1.0F - Math.abs(position));

                }
            }
        });
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, 1000);

        binding.infoText.setText(getString(R.string.in_app_desc));

        // Either lookup may return null, in which case that price never reaches the text.
        MakePurchaseViewModel.SkuDetails monSkuDetails = makePurchaseViewModel.getSkuDetails("mon1");
        MakePurchaseViewModel.SkuDetails yearSkuDetails = makePurchaseViewModel.getSkuDetails("year1");

        // Holders let both observer lambdas read and write the shared prices, which plain captured
        // locals cannot do; both start empty until a price arrives.
        AtomicReference<String> mon_price = new AtomicReference<>("");
        AtomicReference<String> year_price = new AtomicReference<>("");

        if (monSkuDetails != null) {
            monSkuDetails.price.observe(getViewLifecycleOwner(), itemDetails -> {
                if (itemDetails != null) {
                    mon_price.set(itemDetails);
                }
                // Each observer formats both prices, so whichever arrives last produces the full
                // text; a null update keeps the previous price.
                String text = getString(R.string.iap_info_text, mon_price.get(), year_price.get());
                binding.infoText.setText(text);

            });
        }
        if (yearSkuDetails != null) {
            yearSkuDetails.price.observe(getViewLifecycleOwner(), itemDetails -> {
                if (itemDetails != null) {

                    year_price.set(itemDetails);
                }
                String text = getString(R.string.iap_info_text, mon_price.get(), year_price.get());
                binding.infoText.setText(text);

            });
        }
    }

    /**
     * Starts buying the given sku through the view model with the hosting activity; valid only
     * after onViewCreated has set the view model.
     */
    public void makePurchase(String sku) {
        makePurchaseViewModel.buySku(getActivity(), sku);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; delayed tasks that still touch binding
        // afterwards fail, which the auto-advance runnable catches.
        binding = null;
    }

    public LiveData<Boolean> canBuySku(String sku) {
        return makePurchaseViewModel.canBuySku(sku);
    }

    /**
     * Rebuilds four dots, colours the one at position with the primary colour, and reschedules the
     * auto-advance five seconds out. A position of four or more indexes past the array.
     */
    public void addDotsIndicator(int position) {
        mDots = new TextView[4];
        // Clears earlier dots so repeated calls do not stack extra views.
        binding.dotsLL.removeAllViews();
        for (int i = 0; i < mDots.length; i++) {

            mDots[i] = new TextView(getContext());
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(Color.parseColor("#F8BCD1"));
            binding.dotsLL.addView(mDots[i]);
        }
        if (mDots.length > 0) {
            mDots[position].setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the counter: with four dots, a counter of 3 shows page 3 and becomes 4,
                // and the next run resets it to 0.
                if (currentPage == mDots.length) {
                    currentPage = 0;
                }
                // Any failure here, such as binding being null after onDestroyView, is swallowed
                // so the handler task does not crash the app.
                try {
                    binding.inAppViewPager.setCurrentItem(currentPage++, true);

                } catch (Exception ignored) {

                }
            }
        };
        // Only one advance is pending at a time: each call cancels the previous one before
        // posting.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(Update, 5000);
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the dots in step with the shown page and restarts the five-second timer.
            addDotsIndicator(i);

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Sets the combined value only when both the title and the purchased flag already hold values,
     * so the first emission waits for both sources.
     */
    private void combineTitleSkuAndIsPurchasedData(
            @NonNull MediatorLiveData<CharSequence> liveData,
            @NonNull LiveData<String> titleLiveData,
            @NonNull LiveData<Boolean> isPurchased,
            @NonNull String sku
    ) {

        String title = titleLiveData.getValue();
        Boolean purchased = isPurchased.getValue();
        if (title == null || purchased == null) {
            return;
        }

        // A purchased "mon1" or "year1" gets the whole title wrapped in a link; for "year1" the
        // URL carries sku=year1 and this app's package name.
        if (purchased && (sku.equals("mon1") || sku.equals("year1"))) {
            SpannableString spannableTitle = new SpannableString(title);
            spannableTitle.setSpan(
                    new URLSpan(String.format(PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL,
                            sku, requireContext().getPackageName())),
                    0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            liveData.setValue(spannableTitle);
        } else {
            // If not a subscription avoid adding a URLSpan
            liveData.setValue(new SpannableString(title));
        }
    }

    /**
     * Merges the sku's title and purchased state into one stream, recomputed whenever either
     * source changes. MediatorLiveData listens to its sources only while it has an active
     * observer.
     */
    public LiveData<CharSequence> skuTitle(String sku) {

        final LiveData<String> title =
                makePurchaseViewModel.getSkuDetails(sku).title;
        final LiveData<Boolean> isPurchased =
                makePurchaseViewModel.isPurchased(sku);

        MediatorLiveData<CharSequence> combined = new MediatorLiveData<>();
        combined.addSource(title, titleValue ->
                combineTitleSkuAndIsPurchasedData(combined, title, isPurchased, sku));
        combined.addSource(isPurchased, isPurchasedValue ->
                combineTitleSkuAndIsPurchasedData(combined, title, isPurchased, sku));
        return combined;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new handler and runnable on each resume; the confetti check runs 1.5 seconds later.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                // Reads the flag when the task runs, so a premium flag stored during the delay
                // still triggers the animation.
                if (isPremium() && !isPremiumMessageShowed) {
                    isPremiumMessageShowed = true;
                    binding.confettiLA.setVisibility(View.VISIBLE);
                    binding.confettiLA.playAnimation();
                    // Hides the animation view when playback ends.
                    binding.confettiLA.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.confettiLA.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }
        };
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1500);
    }

    /**
     * Returns false while detached, because requireContext would throw when getContext is null.
     */
    private boolean isPremium() {
        boolean state = false;
        if (getContext() != null) {
            state = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("isPremium", false);
        }
        return state;
    }

    /**
     * Starts HomeActivity through the wrapper below.
     */
    public void backToHome() {
        Intent i = new Intent(requireContext(), HomeActivity.class);
        safedk_MakePurchaseFragment_startActivity(this, i);

    }

    /**
     * Logs a fixed debug line, then starts the activity from the given fragment; a null intent is
     * logged but not started.
     */
    public static void safedk_MakePurchaseFragment_startActivity(MakePurchaseFragment fragment,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/garvatec/faru/billing/ui/MakePurchaseFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

}
