package app.alerts;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.edudrive.exampur.R;
import com.tornevo.core.model.Tile;

import java.util.Locale;

/**
 * Looks of a home tile: its icon and its card colour come from the drawable and colour resources named
 * after the tile theme code and the tile type ("t2_course", colour "t2_course"), falling back to the
 * theme's own ("t2") and then to the app logo / the card's default colour.
 */
public final class TileImageLoader {
    private TileImageLoader() {
    }

    public static void applyImage(ImageView imageView, Context context, Tile tile, String themeCode) {
        int id = findResource(context, "drawable", themeCode, tile);
        imageView.setImageResource(id != 0 ? id : R.drawable.app_logo);
    }

    public static void applyCardStyle(CardView cardView, Context context, Tile tile, String themeCode) {
        int id = findResource(context, "color", themeCode, tile);
        if (id != 0) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, id));
        }
    }

    public static int findResource(Context context, String kind, String themeCode, Tile tile) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        if (tile != null && tile.getType() != null) {
            String name = (themeCode + "_" + tile.getType()).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
            int id = resources.getIdentifier(name, kind, packageName);
            if (id != 0) {
                return id;
            }
        }
        return resources.getIdentifier(themeCode, kind, packageName);
    }
}
