/*
 * Robolectric tests of the chapter list screen, each starting MainActivity fresh in
 * startChapterList with no stored ad. The row helper forces a layout so list rows can be read and
 * tapped. selectInDrawer fires a navigation drawer item and returns the activity it started, if
 * any. The tests check the rows and the banner, that taps and drawer items open the right screens
 * or intents, and that the exit prompt finishes only on Yes.
 */
package obvabex.offline.mathbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvabex.offline.mathbook.ads.admob;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's store page, which both the share and the rate items are expected to carry.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=obvabex.offline.mathbook";

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void startChapterList() {
        // Without this, a leftover ad could show on entry as a dialog, and the exit test, which
        // casts the latest dialog to AlertDialog, would pick it up.
        admob.mInterstitialAd = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    /** Scrolls the list to a row, lays it out and returns the row's view. */
    private View row(int position) {
        // Measuring and laying out at a fixed 480 by 800 px after the scroll binds the row at that
        // position. The lookup below returns null for a position with no bound view holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertRow(int position, String number, String title) {
        View row = row(position);
        assertEquals(number, ((TextView) row.findViewById(R.id.snumber)).getText().toString());
        assertEquals(title, ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    private Intent selectInDrawer(int itemId) {
        NavigationView drawer = activity.findViewById(R.id.navigationviewmain);
        // Runs the item's handler as if the user picked it, then idles so posted work runs.
        // getNextStartedActivity gives null when the item started nothing.
        drawer.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheChaptersUnderItsToolbarWithABanner() {
        // The adapter must hold exactly 25 chapters, so the last position is 24.
        assertEquals(25, list.getAdapter().getItemCount());
        assertRow(0, "1. ", "Percentage");
        assertRow(2, "3. ", "Discount");
        assertRow(24, "24. ", "Statistics and Data Interpretation (D.I)");

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The test sets the title itself, so this only proves the toolbar view was installed as
        // the support action bar.
        activity.getSupportActionBar().setTitle("Chapters");
        assertEquals("Chapters", toolbar.getTitle().toString());
        // The banner view reads "Ad" only after its loadAd has run, so this checks that the screen
        // requested a banner.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void tappingARowOpensItsChapter() {
        // Each pair is an adapter position and the screen class its tap must open.
        Object[][] cases = {{0, ac1.class}, {13, ac14.class}, {24, ac24.class}};
        for (Object[] tap : cases) {
            row((Integer) tap[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // its own tap's launch.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tap[1]).getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void drawerHomeToastsAndDashboardOpensItsScreen() {
        selectInDrawer(R.id.home_menu);
        // The Home item starts nothing and only raises this toast.
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
        Intent opened = selectInDrawer(R.id.dashboard_menu);
        assertEquals(Dashboard.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void drawerShareOffersTheStoreLink() {
        Intent chooser = selectInDrawer(R.id.share_menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the share details are read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        // Only the subject's presence is checked, not its text.
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void drawerRateViewsTheStoreLink() {
        Intent view = selectInDrawer(R.id.rate_menu);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getData().toString());
    }

    @Test
    public void drawerExitAsksAndOnlyYesFinishes() {
        selectInDrawer(R.id.exit_menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Do You Want to Exit?", message.getText().toString());
        // The prompt puts "No" on the positive button and "Yes" on the negative one, so the test
        // clicks by slot and checks each label first.
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Choosing No must close the prompt and leave the screen running.
        assertFalse(activity.isFinishing());

        selectInDrawer(R.id.exit_menu);
        // A second prompt is opened, and getLatestDialog returns that new one rather than the
        // dismissed one.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
