/*
 * Stand-in for pdfium's PdfiumCore, whose native renderer can't load on a host JVM. It hands on to
 * PDFBox to open a document and read its page count, page sizes and title. Pages are drawn as
 * plain white bitmaps; it reads no outline and no links.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    /**
     * The context is ignored; the library reads the screen density from it to size pages.
     */
    public PdfiumCore(Context context) {
    }

    /** The descriptor stays open: the viewer closes it along with the document. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        return new PdfDocument(PDDocument.load(new FileInputStream(fd.getFileDescriptor()), password));
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(PDDocument.load(data, password));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** The page's MediaBox, in points. */
    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = doc.document.getPage(index).getMediaBox();
        // The library scales page sizes by screen density, while here the point sizes are
        // truncated to whole numbers.
        return new Size((int) box.getWidth(), (int) box.getHeight());
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Opens nothing and returns the index as the handle; the library returns a native page
        // pointer.
        return pageIndex;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = doc.document.getDocumentInformation().getTitle();
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) onto the drawn page. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        PDRectangle box = doc.document.getPage(pageIndex).getMediaBox();
        float sx = sizeX / box.getWidth();
        float sy = sizeY / box.getHeight();
        // The rotate argument is ignored here, unlike the library.
        return new RectF(startX + (coords.left - box.getLowerLeftX()) * sx,
                startY + (box.getUpperRightY() - coords.top) * sy,
                startX + (coords.right - box.getLowerLeftX()) * sx,
                startY + (box.getUpperRightY() - coords.bottom) * sy);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
            // The real renderer reports nothing either.
        }
    }
}
