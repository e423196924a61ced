/*
 * Lists test sections as tappable titles and highlights the active one. The hosting activity
 * supplies resources and also acts as the TestSectionView callback, which decides for each section
 * whether it is active. Each bind picks the selected or unattempted background from that answer
 * and attaches a DetailsClickListener carrying the section.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleBinding;
import app.callbacks.TestSectionView;
import com.tornevo.core.model.TestSectionServerModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class TestSectionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same object as activity, cast to TestSectionView in the constructor.
     */
    public TestSectionView callback;
    public Activity activity;
    public List<TestSectionServerModel> sections;

    public static final class TestSectionViewHolder extends RecyclerView.ViewHolder {

        public TitleBinding binding;

        public TestSectionViewHolder(TitleBinding titleBinding) {
            super(titleBinding.getContainer());
            this.binding = titleBinding;
        }
    }

    public TestSectionAdapter2(List<TestSectionServerModel> list, Activity activity) {
        this.sections = list;
        this.activity = activity;
        // The activity must implement TestSectionView, or this cast throws ClassCastException.
        this.callback = (TestSectionView) activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestSectionViewHolder sectionHolder = (TestSectionViewHolder) holder;
        TestSectionServerModel sectionModel = this.sections.get(position);

        sectionHolder.binding.titleText.setText(sectionModel.getSectionTitle());
        // The active state is read at bind time, so a change of active section shows only after
        // the affected rows are rebound.
        sectionHolder.binding.containerLayout.setBackground(this.activity.getResources().getDrawable(this.callback.isSectionActive(sectionModel) ? R.drawable.option_selected_drawable_ui4 : R.drawable.round_unattempted_test_option));
        sectionHolder.binding.containerLayout.setOnClickListener(new DetailsClickListener(this,sectionModel,29));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_test_section, parent, false);

        String missingId;
        int i = com.razorpay.R.id.title;
        // The item layout's root must be a LinearLayout; it is passed to TitleBinding twice, as
        // root and as container.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

        // A layout without the title view throws NullPointerException naming that id instead of
        // returning a holder.
        if (textView == null) {
            missingId = view.getResources().getResourceName(com.razorpay.R.id.title);
        } else {
            return new TestSectionViewHolder(new TitleBinding(linearLayout, linearLayout, textView, 1));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }
}
