package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;

import java.util.Objects;

/** Tells matched questions apart by question id, and compares their text, chapter and subject. */
public final class InstantDoubtsDiffCallback extends DiffUtil.ItemCallback<MatchedQuestion> {
    @Override
    public final boolean areItemsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Objects.equals(oldItem.getQuestionId(), newItem.getQuestionId());
    }

    @Override
    public final boolean areContentsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Objects.equals(oldItem.getQuestionId(), newItem.getQuestionId())
                && Objects.equals(oldItem.getOcrText(), newItem.getOcrText())
                && Objects.equals(oldItem.getChapter(), newItem.getChapter())
                && Objects.equals(oldItem.getSubject(), newItem.getSubject());
    }
}
