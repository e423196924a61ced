/*
 * DiffUtil item callback for MatchedQuestion lists: two entries are the same item when equals
 * holds, and have the same contents when their question ids match.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;

import java.util.Objects;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback<MatchedQuestion> {

    public @Override boolean areItemsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public @Override boolean areContentsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Objects.equals(oldItem.getQuestionId(), newItem.getQuestionId());
    }
}
