/*
 * Lets DiffUtil compare tiles: two tiles are the same item when their types are equal, null
 * included, and unchanged when equals holds for the whole tiles; any non-Tile argument fails the
 * cast.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import java.util.Objects;

public final class TileDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Objects.equals(((Tile) obj).getType(), ((Tile) obj2).getType());
    }
}
