/*
 * Robolectric tests of the app's full-screen ad flow, all running through the static
 * admob.mInterstitialAd field that admob.loadInter fills. A load answers on the main looper, so
 * each test idles after loadInter before reading the field. It idles again after a dismissal,
 * because a reload follows. The tests check storing and clearing on load, showing on screen entry,
 * and how ac1's back press waits for a shown ad.
 */
package obvabex.offline.mathbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import obvabex.offline.mathbook.ads.admob;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Context app;

    @Before
    public void noAdReady() {
        // The field is static and outlives each test, so clearing it keeps an earlier test's ad
        // from showing when a screen starts.
        admob.mInterstitialAd = null;
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs the main-looper tasks posted so far, such as a load result or the reload after a
        // dismissal; without it the field is read before it changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadInterStoresTheLoadedAdAndClearsItWhenOffline() {
        admob.loadInter(app);
        idle();
        assertEquals(app.getString(R.string.admob_interstitialid), admob.mInterstitialAd.getAdUnitId());

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next load fails, and the test expects that failure to null
        // the field rather than keep the earlier ad.
        shadowOf(network).setActiveNetworkInfo(null);
        admob.loadInter(app);
        idle();
        assertNull(admob.mInterstitialAd);
    }

    @Test
    public void screensShowTheReadyAdOnEntryAndReloadWhenItIsDismissed() {
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, ac14.class)) {
            admob.loadInter(app);
            idle();
            InterstitialAd ready = admob.mInterstitialAd;
            // setup drives the screen through create, start and resume, and the ready ad is
            // expected to be showing as a dialog by then.
            Robolectric.buildActivity(screen).setup();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());

            ad.dismiss();
            idle();
            assertNotNull(admob.mInterstitialAd);
            // The dismissal must have started a fresh load: after idling, the field holds a
            // different, non-null ad.
            assertNotSame(ready, admob.mInterstitialAd);
        }
    }

    @Test
    public void backWaitsForTheReadyAdAndOtherwiseLeavesAtOnce() {
        ac1 screen = Robolectric.buildActivity(ac1.class).setup().get();
        admob.loadInter(app);
        idle();
        screen.onBackPressed();
        // With an ad ready, back shows it instead of finishing, and the screen finishes only once
        // that ad is dismissed.
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(screen.isFinishing());

        admob.mInterstitialAd = null;
        ac1 other = Robolectric.buildActivity(ac1.class).setup().get();
        // With no ad stored, back must finish at once, with no idle needed.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void backLeavesWhenTheStoredAdWasAlreadyShown() {
        for (Class<? extends Activity> type
                : Arrays.asList(ac7.class, ac8.class, ac9.class, ac1.class, MainActivity.class)) {
            admob.mInterstitialAd = null;
            Activity screen = Robolectric.buildActivity(type).setup().get();
            admob.loadInter(app);
            idle();
            InterstitialAd spent = admob.mInterstitialAd;
            // The stored ad is shown and dismissed first, so it is spent, and showing it again
            // reports a failure on the main looper. The idle after back delivers that failure, and
            // each screen is expected to finish and load a new ad.
            spent.show(screen);
            ShadowDialog.getLatestDialog().dismiss();
            idle();

            screen.onBackPressed();
            idle();
            assertTrue(type.getSimpleName(), screen.isFinishing());
            assertNotSame(spent, admob.mInterstitialAd);
            assertNotNull(admob.mInterstitialAd);
        }
    }
}
