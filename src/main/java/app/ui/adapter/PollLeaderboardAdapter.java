/*
 * Shows a poll leaderboard as ten rows laid out in two columns. Each row shows its rank, a
 * shortened name and a zero-padded score, and a null entry shows dashes instead. The holder binds
 * four child views by ID and throws, naming the first missing one.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBoxBinding;
import app.support.CoreUtils;
import app.util.AppUtils;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.PollLeaderboardModel;
import com.edudrive.exampur.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PollLeaderboardAdapter extends RecyclerView.Adapter {
    /**
     * Positions 0 to 9 are read from this list, so it needs at least ten entries (nulls allowed),
     * or get throws IndexOutOfBoundsException.
     */
    public final List<PollLeaderboardModel> leaderboard;

    public PollLeaderboardAdapter(List<PollLeaderboardModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.leaderboard = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollLeaderboardViewHolder leaderboardViewHolder = (PollLeaderboardViewHolder) holder;
        PollLeaderboardModel item = this.leaderboard.get(position);
        CommentBoxBinding binding = leaderboardViewHolder.binding;
        // Positions 8 and 9 form the last line of the two columns, so their divider is hidden.
        if (position == 8 || position == 9) {
            ((View) binding.divider).setVisibility(View.GONE);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The margins are in pixels: odd positions
        // get 40 on the left and even ones 40 on the right, which leaves a gap between the
        // columns.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // entries alternate between the left and right column
        if (position % 2 == 1) {
            params.setMargins(40, 0, 0, 0);
        } else {
            params.setMargins(0, 0, 40, 0);
        }
        binding.getRoot().setLayoutParams(params);
        ((TextView) binding.detailText).setText((position + 1) + ".");
        // A null entry keeps its rank number but shows "-" for both the name and the score.
        if (item == null) {
            ((TextView) binding.titleText).setText("-");
            ((TextView) binding.valueText).setText("-");
        } else {
            // Names are title-cased and split on single spaces. Two words such as "alpha beta"
            // become "Alpha B.", while one word, or three words or more, keep only the first word.
            String[] parts = AppUtils.toTitleCase(item.getName()).split(" ");
            String name;
            if (parts.length == 2) {
                name = parts[0] + " " + parts[1].substring(0, 1) + ".";
            } else {
                name = parts[0];
            }
            ((TextView) binding.titleText).setText(name);
            String scoreText;
            // Scores below 10 get a leading zero, and a score of 1 takes the singular. So 1 gives
            // "01 Point", 0 gives "00 Points", 7 gives "07 Points" and 12 gives "12 Points".
            if (item.getScore() == 1) {
                scoreText = CoreUtils.newBuilderFromChar('0').append(item.getScore()).append(" Point").toString();
            } else if (item.getScore() < 10) {
                scoreText = CoreUtils.newBuilderFromChar('0').append(item.getScore()).append(" Points").toString();
            } else {
                scoreText = item.getScore() + " Points";
            }
            ((TextView) binding.valueText).setText(scoreText);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.poll_leaderboard_item_layout, parent, false, "inflate(...)");
        return new PollLeaderboardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // Always ten rows, whatever the size of the list.
        return 10;
    }

    public final class PollLeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final CommentBoxBinding binding;

        public PollLeaderboardViewHolder(View view) {
            super(view);
            // id follows the lookup in progress, so the exception message names the view that is
            // missing.
            int id = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                id = R.id.name;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (nameView != null) {
                    id = R.id.no;
                    TextView noView = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                    if (noView != null) {
                        id = R.id.score;
                        TextView scoreView = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                        if (scoreView != null) {
                            // 17 selects the poll leaderboard variant of the shared binding
                            this.binding = new CommentBoxBinding((LinearLayout) view, dividerView, nameView, noView, scoreView, 17);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
