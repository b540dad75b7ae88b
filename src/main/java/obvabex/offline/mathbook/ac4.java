/*
 * Shows the bundled asset 04.pdf in a PDF viewer with a banner ad, and shows the interstitial held
 * in admob.mInterstitialAd whenever that field is not null. onCreate inflates the layout, starts
 * the ads SDK, requests the banner, shows any held interstitial and only then loads the PDF.
 * onBackPressed shows a held interstitial instead of leaving and completes back from its callback.
 * After dismissal both paths null the static field and call admob.loadInter, so that field is
 * state shared with other screens.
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

public class ac4 extends AppCompatActivity {
    private PDFView pdfView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac4);
        pdfView=findViewById(R.id.pdf4);
        // The listener is empty, so nothing waits for initialization and the banner request below
        // is issued at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView=findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if (admob.mInterstitialAd != null) {
            admob.mInterstitialAd.show(ac4.this);
            admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Nulling the shared field keeps a dismissed ad from being shown again here or
                    // on another screen before admob.loadInter sets a new one.
                    admob.mInterstitialAd  = null;
                    admob.loadInter(ac4.this);
                }
            });
        }
        pdfView.fromAsset("04.pdf").load();
    }


    @Override
    public void onBackPressed() {

        if (admob.mInterstitialAd != null) {
            admob.mInterstitialAd.show(ac4.this);
            admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    admob.mInterstitialAd  = null;
                    admob.loadInter(ac4.this);
                    // Back is deferred while the ad is open and completed on dismissal, or when it
                    // fails to show.
                    ac4.super.onBackPressed();
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Routing failure through the dismissal path still clears the field, calls
                    // admob.loadInter and completes back, so the user is never stuck on this
                    // screen.
                    onAdDismissedFullScreenContent();
                }
            });
        }
        else{
            super.onBackPressed();
        }
    }

}
