/*
 * Shows FAQ entries as question-and-answer rows in a RecyclerView. Rows come from faqs, which
 * addFaqs extends; each holder finds its two TextViews once when created, and onBindViewHolder
 * only sets their text for a position.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FAQDataModel;
import com.edudrive.exampur.R;

import app.binding.TextPairBinding;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for every row; it is public and may be replaced, and getItemCount follows
     * whichever list is set.
     */
    public ArrayList<FAQDataModel> faqs = new ArrayList<>();

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public FaqViewHolder(View view) {
            super(view);
            // id tracks the lookup in progress so the exception names the missing view: if the
            // answer is found but the question is not, id is faq_question when it is reported.
            int id = R.id.faq_answer;
            TextView answer = (TextView) ViewBindings.findChildViewById(view, R.id.faq_answer);
            if (answer != null) {
                id = R.id.faq_question;
                TextView question = (TextView) ViewBindings.findChildViewById(view, R.id.faq_question);
                if (question != null) {
                    // The inflated root must be a LinearLayout or this cast throws
                    // ClassCastException.
                    this.binding = new TextPairBinding((LinearLayout) view, answer, question);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.faqs.get(position);
        FAQDataModel fAQDataModel = (FAQDataModel) obj;
        TextPairBinding textPairBinding = ((FaqViewHolder) holder).binding;
        textPairBinding.question.setText(fAQDataModel.getQuestion());
        textPairBinding.answer.setText(fAQDataModel.getAnswer());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.faq_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.faqs.size();
    }

    /**
     * Only appends and sends no change notification, so RecyclerView shows new rows only after the
     * caller notifies it; a null list makes addAll throw NullPointerException.
     */
    public final void addFaqs(List<FAQDataModel> list) {
        this.faqs.addAll(list);
    }
}
