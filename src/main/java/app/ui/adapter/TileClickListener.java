/*
 * Reports a tile click to the TileAdapter's listener by calling onTileClick with the tile captured
 * at construction. The action code is stored and switched on, but every branch makes the same
 * call, so the code does not change the outcome.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
    public final int action;
    public final TileAdapter adapter;

    /**
     * The tile is fixed when the listener is created, so a row showing a different tile needs a
     * new listener.
     */
    public final Tile tile;

    /**
     * Any int is accepted for action, and values outside 0 to 8 take the default branch, which
     * makes the same call.
     */
    public TileClickListener(TileAdapter tileAdapter, Tile tile, int i) {
        this.action = i;
        this.adapter = tileAdapter;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TileAdapter tileAdapter = this.adapter;
                Tile tile = this.tile;
                // Every case, default included, repeats this single call; changing one case alone
                // would make tiles behave differently depending on their code.
                tileAdapter.listener.onTileClick(tile);
                return;
            case 1:
                TileAdapter tileAdapter2 = this.adapter;
                Tile tile2 = this.tile;
                tileAdapter2.listener.onTileClick(tile2);
                return;
            case 2:
                TileAdapter tileAdapter3 = this.adapter;
                Tile tile3 = this.tile;
                tileAdapter3.listener.onTileClick(tile3);
                return;
            case 3:
                TileAdapter tileAdapter4 = this.adapter;
                Tile tile4 = this.tile;
                tileAdapter4.listener.onTileClick(tile4);
                return;
            case 4:
                TileAdapter tileAdapter5 = this.adapter;
                Tile tile5 = this.tile;
                tileAdapter5.listener.onTileClick(tile5);
                return;
            case 5:
                TileAdapter tileAdapter6 = this.adapter;
                Tile tile6 = this.tile;
                tileAdapter6.listener.onTileClick(tile6);
                return;
            case 6:
                TileAdapter tileAdapter7 = this.adapter;
                Tile tile7 = this.tile;
                tileAdapter7.listener.onTileClick(tile7);
                return;
            case 7:
                TileAdapter tileAdapter8 = this.adapter;
                Tile tile8 = this.tile;
                tileAdapter8.listener.onTileClick(tile8);
                return;
            case 8:
                TileAdapter tileAdapter9 = this.adapter;
                Tile tile9 = this.tile;
                tileAdapter9.listener.onTileClick(tile9);
                return;
            default:
                TileAdapter tileAdapter10 = this.adapter;
                Tile tile10 = this.tile;
                tileAdapter10.listener.onTileClick(tile10);
                return;
        }
    }
}
