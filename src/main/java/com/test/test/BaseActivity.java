/*
 * Gives every screen the same ad steps: each step runs its callback when done, so callers put
 * their next action in run(). initAds starts the ads SDK and runs the callback straight after the
 * call, without waiting for initialisation to finish. Both interstitial entry points load a fresh
 * ad and carry on through the callback. showChoices builds the picture pickers that save a
 * drawable id in App's preferences and restart the main screen.
 */
package com.test.test;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.test.test.isAds.SetingAds;

/** Ads for every screen: initialisation and interstitials, each followed by a callback. */
public class BaseActivity extends AppCompatActivity {

    /** What runs once the ads are done with; run() does nothing more by itself. */
    public static class AdCallback {
        /**
         * Subclasses override this with the step that follows the ad.
         */
        public void run() {
        }
    }

    public void initAds(Bundle savedInstanceState, AdCallback callback) {
        MobileAds.initialize(this);
        // Runs as soon as initialize returns, whether or not the SDK is ready yet.
        callback.run();
    }

    public void showInterAd1(AdCallback callback) {
        showInterstitial(callback);
    }

    public void showInterAd(AdCallback callback) {
        showInterstitial(callback);
    }

    // The callback runs when the ad is closed, or at once when none loads.
    private void showInterstitial(AdCallback callback) {
        // Each call loads a new ad; nothing is kept, so every show waits for its own load.
        InterstitialAd.load(this, SetingAds.INTER, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.run();
                    }
                });
                // Shows the ad as soon as it loads, over whichever screen this is.
                ad.show(BaseActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load still runs the callback, so the flow never stalls waiting for an
                // ad.
                callback.run();
            }
        });
    }

    /** Shows the pictures to pick from; a pick saves its id under key and opens the main screen anew. */
    protected void showChoices(String key, int... drawableIds) {
        LinearLayout choices = new LinearLayout(this);
        choices.setOrientation(LinearLayout.VERTICAL);
        for (int id : drawableIds) {
            ImageView image = new ImageView(this);
            image.setImageResource(id);
            // Each listener captures its own id, so a tap saves that picture's id.
            image.setOnClickListener(v -> {
                App.put(key, id);
                // CLEAR_TOP drops the screens above an existing main screen, and the finish closes
                // this picker.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            });
            // Zero height with weight 1 gives every picture an equal share of the screen height.
            choices.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(choices);
    }
}
