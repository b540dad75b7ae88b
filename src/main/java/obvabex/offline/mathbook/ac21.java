/*
 * Displays one bundled PDF under a banner ad, offering the interstitial held in the static field
 * admob.mInterstitialAd, which every reader screen shares. onCreate inflates the layout, starts
 * the ads SDK, requests the banner, offers the interstitial and loads the asset; onBackPressed
 * offers the same ad and defers leaving to its callback. A shown ad is consumed: the callback
 * nulls the field and passes this activity to admob.loadInter.
 */
package obvabex.offline.mathbook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import obvabex.offline.mathbook.ads.admob;

/**
 * Shows "21.pdf" from the app's assets under a banner ad. It also shows the shared interstitial on
 * entry and on back.
 */
public class ac21 extends AppCompatActivity {
    private AdView adView;
    private PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac21);
        pdfView=findViewById(R.id.pdf21);
        // The completion listener is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView21);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Null means no interstitial is ready, and nothing is shown.
        if (admob.mInterstitialAd != null) {
            admob.mInterstitialAd.show(ac21.this);
            // This callback overrides only dismissal; if showing fails, the shared field keeps its
            // ad.
            admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the static field stops another screen from showing the dismissed
                    // ad. loadInter is then called.
                    admob.mInterstitialAd = null;
                    admob.loadInter(ac21.this);
                }
            });
        }
        // This runs whether or not an ad was shown. The name must match a file in assets.
        pdfView.fromAsset("21.pdf").load();
    }
    @Override
    public void onBackPressed() {
        // With an ad ready, leaving waits until it is dismissed or fails to show. Otherwise back
        // proceeds at once.
        if (admob.mInterstitialAd != null) {
            admob.mInterstitialAd.show(ac21.this);
            admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                            admob.mInterstitialAd = null;
                            admob.loadInter(ac21.this);
                            // The qualified super call runs the activity's own back handling from
                            // inside the anonymous callback, so leaving happens only here, after
                            // the ad closes.
                            ac21.super.onBackPressed();
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show takes the dismiss path, so the field is still cleared and the
                    // back press still goes through.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
