/*
 * Lists matched questions, each row showing the question text in a MathView together with its
 * chapter and subject. The rows come from an AsyncListDiffer whose diff callback
 * InstantDoubtsAdapterFactory builds through a Kotlin lazy. New lists therefore go through the
 * differ, which works out the changes and notifies this adapter. Each bound row gets an
 * alternating background and a click listener carrying its question.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.support.CoreUtils;
import app.binding.NoNetworkBinding;
import com.tornevo.core.model.MatchedQuestion;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;

import io.github.kexanie.library.MathView;

public final class InstantDoubtsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the current list; getItemCount and onBindViewHolder both read getCurrentList, so no
     * separate list field exists.
     */
    public final AsyncListDiffer<MatchedQuestion> differ;
    public final InstantDoubtListener listener;
    /**
     * Lazy holding the diff callback; the constructor resolves it right away, so the callback
     * exists before any list is submitted.
     */
    public final kotlin.Lazy callbacksLazy;

    public interface InstantDoubtListener {
        void onQuestionClick(MatchedQuestion question);
    }

    public InstantDoubtsAdapter(InstantDoubtListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;

        this.callbacksLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(InstantDoubtsAdapterFactory.INSTANCE);

        // List differ backed by the lazily created diff callback
        this.differ = new AsyncListDiffer<>(this, (InstantDoubtsDiffCallback) callbacksLazy.getValue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflaterHelper.inflate(parent, R.layout.instant_doubts_item_layout, parent, false, "inflate(...)");
        return new InstantDoubtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InstantDoubtViewHolder doubtViewHolder = (InstantDoubtViewHolder) holder;
        // Question at this position in the differ's current list; its chapter is later shown as
        // "From " plus the chapter, so a chapter of Optics reads "From Optics".
        MatchedQuestion question = differ.getCurrentList().get(position);

        // Bind the data to the views
        NoNetworkBinding binding = doubtViewHolder.binding;

        // Set alternate background color
        if (position % 2 == 0) {
            // Even positions are white and odd ones grey; position 3 gives 3 % 2 = 1, so grey.
            // Both branches set a colour because recycled rows keep their old one.
            binding.getRoot().setBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        } else {
            binding.getRoot().setBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
        }

        // Set the question text, chapter, and subject
        ((MathView) binding.questionView).setText(question.getOcrText());
        ((TextView) binding.chapterView).setText(CoreUtils.newBuilder("From ").append(question.getChapter()).toString());
        ((TextView) binding.subjectView).setText(question.getSubject());

        // Set the item click listener
        binding.getRoot().setOnClickListener(new DetailsClickListener(this,question,6));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    // ViewHolder class
    public final class InstantDoubtViewHolder extends RecyclerView.ViewHolder {

        public final NoNetworkBinding binding;

        public InstantDoubtViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up chapter, question and subject in that order, and id holds the id being
            // looked up. The exception therefore names the first missing view, e.g. the question
            // view when chapter exists but question does not.
            int id = R.id.chapter;
            TextView chapterView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.chapter);
            if (chapterView != null) {
                id = R.id.question;
                MathView questionView = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.question);
                if (questionView != null) {
                    id = R.id.subject;
                    TextView subjectView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.subject);
                    if (subjectView != null) {
                        // The root is cast to LinearLayout, so the item layout's root must be one.
                        binding = new NoNetworkBinding((LinearLayout) itemView, chapterView, questionView, subjectView, 16);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
