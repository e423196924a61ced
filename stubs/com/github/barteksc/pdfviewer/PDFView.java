// Stand-in for android-pdf-viewer's PDFView: renders the pages of a PDF file (android.graphics.pdf.PdfRenderer) one under another.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

public class PDFView extends FrameLayout {
    public final LinearLayout pages;
    public File file;
    public int pageCount;

    public PDFView(Context context) { this(context, null); }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public class Configurator {
        public final File source;
        /** Listener set by the caller. */
        public Object onLoadCompleteListener;
        public int defaultPage;
        public boolean enableSwipe = true;

        public Configurator(File source) { this.source = source; }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator enableSwipe(boolean enable) { enableSwipe = enable; return this; }
        public Configurator onLoad(Object listener) { onLoadCompleteListener = listener; return this; }

        public void load() { loadFile(source); }
    }

    public Configurator fromFile(File file) { return new Configurator(file); }

    public int getPageCount() { return pageCount; }

    public void loadFile(File file) {
        this.file = file;
        pages.removeAllViews();
        pageCount = 0;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            int width = Math.max(getWidth(), 1080);
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = (int) ((long) width * page.getHeight() / Math.max(page.getWidth(), 1));
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView view = new ImageView(getContext());
                    view.setAdjustViewBounds(true);
                    view.setImageBitmap(bitmap);
                    pages.addView(view);
                }
            }
        } catch (Exception | LinkageError e) {
            TextView message = new TextView(getContext());
            message.setText(file == null ? "" : file.getName());
            pages.addView(message);
        }
    }
}
