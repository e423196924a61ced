package pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/** Pages of a PDF file for a (vertical) view pager: each page is drawn into an ImageView with the platform PdfRenderer. */
public class PdfPagerAdapter extends PagerAdapter {
    public final Context context;
    public final String path;
    public PdfRenderer renderer;
    public ParcelFileDescriptor descriptor;

    public PdfPagerAdapter(Context context, String path) {
        this.context = context;
        this.path = path;
        try {
            this.descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            this.renderer = new PdfRenderer(this.descriptor);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            this.renderer = null;
        }
    }

    @Override
    public int getCount() {
        return this.renderer == null ? 0 : this.renderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.context);
        imageView.setAdjustViewBounds(true);
        imageView.setBackgroundColor(Color.WHITE);
        synchronized (this) {
            PdfRenderer.Page page = this.renderer.openPage(position);
            int width = Math.max(container.getWidth(), page.getWidth());
            int height = (int) ((long) width * page.getHeight() / Math.max(page.getWidth(), 1));
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            imageView.setImageBitmap(bitmap);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
