/*
 * Requests one interstitial ad and keeps the result in a static field for other code to read.
 * loadInter starts SDK initialization and, without waiting for it to finish, loads an ad with the
 * unit id from the admob_interstitialid string.
 */
package obvabex.offline.mathbook.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import obvabex.offline.mathbook.R;

public class admob {

    /**
     * Null until a load succeeds, so readers must check for null before showing it.
     */
    public static InterstitialAd mInterstitialAd;

    public static void loadInter(Context context){
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_interstitialid), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admob.mInterstitialAd = interstitialAd;

                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load clears any earlier ad, so an older one is not left behind.
                        mInterstitialAd = null;
                    }
                });


    }

}
