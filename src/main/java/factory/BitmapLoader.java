package factory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/**
 * Die Schnittstelle lädt ein Bitmap aus einer Uri.
 */
public interface BitmapLoader {

	/**
	 * Callers must handle both checked exceptions; this interface defines no fallback.
	 */
	Bitmap loadBitmap(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;
}
