/*
 * Shows the subjects of a course either as list rows or as grid cells, chosen once from AppConfig
 * when the adapter is built. onCreateViewHolder picks the layout from useListLayout, and
 * onBindViewHolder checks the holder's class to know which binding to fill. Each bind sets the
 * subject name, loads its logo through AppUtils.loadImage and attaches a click listener built with
 * this adapter, the subject and a type code. A second AppConfig flag decides whether titles are
 * selected on one line or take two lines.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyCourseStudyModel;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.alerts.AppConfig;
import app.binding.QuizLayoutBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import views.ViewInflater;
import app.binding.NoNetworkBinding;

import java.util.List;

public class SubjectAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class GridSubjectViewHolder extends RecyclerView.ViewHolder {
        public NoNetworkBinding binding;

        public GridSubjectViewHolder(View view) {
            super(view);
            // The grid holder leaves view lookup to NoNetworkBinding.bind.
            binding = NoNetworkBinding.bind(view);
        }
    }

    public static final class ListSubjectViewHolder extends RecyclerView.ViewHolder {
        public QuizLayoutBinding binding;

        public ListSubjectViewHolder(View view) {
            super(view);
            // id follows the lookup order of image, title, then card, so the exception reports the
            // missing view by its own id.
            int id = R.id.imageView3;
            CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (image != null) {
                // The root must be a LinearLayout; it is passed to the binding twice, and the list
                // branch attaches its click listener to a LinearLayout field of that binding.
                LinearLayout layout = (LinearLayout) view;
                id = R.id.textView2;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                if (title != null) {
                    id = R.id.topicrowcard;
                    CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.topicrowcard);
                    if (card != null) {
                        binding = new QuizLayoutBinding(layout, image, layout, title, card, 10);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public interface OnSubjectClickListener {
    }

    public final Context context;
    public final List<MyCourseStudyModel> subjects;
    public final OnSubjectClickListener listener;
    /**
     * Both flags are read once when the adapter is created, so later AppConfig changes do not
     * reach this adapter. Holders that already exist keep their layout, which the instanceof check
     * in onBindViewHolder handles.
     */
    public boolean useListLayout = AppConfig.isListViewInRecordedTab();
    public boolean selectedStyle = AppConfig.isSubjectTitleScrollable();

    public SubjectAdapter2(Context ctx, List<MyCourseStudyModel> subjects, OnSubjectClickListener listener) {
        this.context = ctx;
        this.subjects = subjects;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (useListLayout) {
            return new ListSubjectViewHolder(ViewInflater.inflate(parent, R.layout.list_view_subject_element, parent, false));
        }
        return new GridSubjectViewHolder(ViewInflater.inflate(parent, R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branching on the holder's class rather than on the flag binds every holder correctly,
        // whichever layout it was inflated from.
        if (holder instanceof ListSubjectViewHolder) {
            ListSubjectViewHolder vh = (ListSubjectViewHolder) holder;
            MyCourseStudyModel m = subjects.get(position);

            ((TextView) vh.binding.quaternary).setText(m.getSubject_name());

            ((TextView) vh.binding.quaternary).setSelected(selectedStyle);
            AppUtils.loadImage(context, (CircleImageView) vh.binding.primary, m.getSubject_logo());

            ((LinearLayout) vh.binding.secondary).setOnClickListener(new DetailsClickListener(this, m, 16));
        } else {
            GridSubjectViewHolder vh = (GridSubjectViewHolder) holder;
            MyCourseStudyModel m = subjects.get(position);

            ((TextView) vh.binding.title).setText(m.getSubject_name());

            // With the flag set, the title is selected and kept to a single line. Otherwise min
            // and max lines are both 2, so every cell's title takes exactly two lines even when
            // the name fits in one. Both branches reset these properties, so a recycled cell does
            // not keep the other mode.
            if (selectedStyle) {
                ((TextView) vh.binding.title).setSelected(true);
                ((TextView) vh.binding.title).setSingleLine(true);
            } else {
                ((TextView) vh.binding.title).setSingleLine(false);
                ((TextView) vh.binding.title).setMinLines(2);
                ((TextView) vh.binding.title).setMaxLines(2);
            }

            AppUtils.loadImage(context, (CircleImageView) vh.binding.image, m.getSubject_logo());

            ((LinearLayout) vh.binding.card).setOnClickListener(new ItemClickListener(this, m, 9));
        }

    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }
}
