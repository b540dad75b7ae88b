/*
 * Opens the chapter screen ac14 and checks that its PDF view ends up holding the bundled 14.pdf,
 * comparing the page count with one PDFBox reads straight from the asset, and checking the
 * document title.
 */
package obvabex.offline.mathbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvabex.offline.mathbook.ads.admob;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    @Test
    public void chapterScreenLoadsItsOwnPdf() throws Exception {
        // Cleared so that no stored ad is shown over the screen on entry.
        admob.mInterstitialAd = null;
        ac14 screen = Robolectric.buildActivity(ac14.class).setup().get();
        PDFView pdf = screen.findViewById(R.id.pdf14);
        // The view loads its document in the background, so this polls up to 200 times at 25 ms,
        // about 5 seconds, idling the looper each time to deliver the result.
        for (int i = 0; i < 200 && pdf.getPageCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try (PDDocument asset = PDDocument.load(screen.getAssets().open("14.pdf"))) {
            assertEquals(asset.getNumberOfPages(), pdf.getPageCount());
        }
        assertEquals("14. Simplification", pdf.getDocumentMeta().getTitle());
    }
}
