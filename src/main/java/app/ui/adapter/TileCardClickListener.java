package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

/** Click on a tile card of any of the tile layouts (kind = the layout): hands the tile to the adapter's listener. */
public final class TileCardClickListener implements View.OnClickListener {
    public final TileAdapter adapter;
    public final Tile tile;
    public final int kind;

    public TileCardClickListener(TileAdapter adapter, Tile tile, int kind) {
        this.adapter = adapter;
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TileAdapter.OnTileClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onTileClick(this.tile);
        }
    }
}
