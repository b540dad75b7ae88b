/*
 * Starts the launcher screen mainapp and follows its hand-off. It checks that mainapp loads an
 * interstitial into admob.mInterstitialAd, finishes itself and starts MainActivity. It then opens
 * MainActivity with that same intent and checks that the 25-row chapter list appears.
 */
package obvabex.offline.mathbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvabex.offline.mathbook.ads.admob;

/** Starts the app from its launcher, as the device does; the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsTheInterstitialAndHandsOnToTheChapterList() {
        // Cleared so that the assertion below can only pass if the launcher itself loaded an ad.
        admob.mInterstitialAd = null;
        mainapp start = Robolectric.buildActivity(mainapp.class).setup().get();
        // The ad load answers on the main looper, so idling delivers it before the field is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(admob.mInterstitialAd);
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is reused, so any extras the launcher passed reach the chapter list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
