package factory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

/**
 * Die Schnittstelle dekodiert Ausschnitte eines Bildes.
 */
public interface RegionDecoder {

	/** Schnittstelle um eine spezifische Region zu decodieren. */
	Bitmap decodeRegion(Rect rect, int i);

	/**
	 * Sizes come from getSize, which takes its own Context and Uri and does not depend on any
	 * earlier decoding.
	 */
	void recycle();

	/** Liefert die Bildgröße für die Uri. */
	Point getSize(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

	boolean isEnabled();
}
