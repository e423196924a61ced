package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;

/** Image source for HTML shown in a resizable text: embedded (data:) and local-file images; other sources show no image. */
public final class NoConnectionNavBinding implements Html.ImageGetter {
    public final Context context;

    public NoConnectionNavBinding(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            if (source.startsWith("data:") && source.contains(",")) {
                byte[] bytes = Base64.decode(source.substring(source.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else if (source.startsWith("/") || source.startsWith("file://")) {
                bitmap = BitmapFactory.decodeFile(source.startsWith("file://") ? source.substring(7) : source);
            }
        } catch (IllegalArgumentException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(this.context.getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }
}
