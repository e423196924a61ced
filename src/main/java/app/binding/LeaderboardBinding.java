/*
 * Inflates the poll leaderboard layout and wraps its LinearLayout root and leaderboard
 * RecyclerView, with a variant number that getRoot ignores.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class LeaderboardBinding {
    public final int variant;
    public final LinearLayout rootLayout;

    public final RecyclerView leaderboardView;

    /**
     * Inflates with no parent and does not attach; if the leaderboard child is missing it throws a
     * NullPointerException naming that id's resource, otherwise it builds the binding with variant
     * 3.
     */
    public static LeaderboardBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.poll_leaderboard_layout, null, false);
        int id = R.id.leaderboard;
        RecyclerView leaderboard = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (leaderboard == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        LeaderboardBinding binding = new LeaderboardBinding((LinearLayout) view, leaderboard, 3);
        return binding;
    }


    /**
     * Returns rootLayout in every branch, so variant has no effect here.
     */
    public final LinearLayout getRoot() {
        switch (this.variant) {
        case 0:
            return this.rootLayout;
        case 1:
            return this.rootLayout;
        case 2:
            return this.rootLayout;
        default:
            return this.rootLayout;
        }
    }

    /**
     * Stores whatever variant the caller passes; inflate always passes 3.
     */
    public LeaderboardBinding(LinearLayout rootView, RecyclerView leaderboard, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.leaderboardView = leaderboard;
    }

}
