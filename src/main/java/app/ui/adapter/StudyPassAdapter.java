/*
 * Lists instructors for a MainActivity screen in a RecyclerView, with a null entry standing for a
 * loading row. The adapter starts empty and grows only through addInstructors, which appends and
 * signals an inserted range, so existing rows are not rebound. Each instructor row is bound by ID
 * into a MultiLayoutBinding when its holder is built. onBindViewHolder then fills the picture and
 * name from a StudyPassDataModel and attaches a click handler.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.MultiLayoutBinding;
import app.util.AppUtils;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StudyPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding StudyPassDataModel entries or null loading markers; the bind step casts
     * each non-null entry.
     */
    public final ArrayList instructors;
    public final MainActivity activity;
    public final boolean showHeader;

    public StudyPassAdapter(MainActivity activity, boolean showHeader) {
        ArrayList arrayList;
        this.activity = activity;
        this.showHeader = showHeader;
        arrayList = new ArrayList();
        this.instructors = arrayList;
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries give type 1, which onCreateViewHolder serves through its else branch.
        if (instructors.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 1) {
            InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
            Object r = this.instructors.get(position);
            // The entry is already known to be non-null from the type check above; this makes that
            // explicit before the cast.
            Objects.requireNonNull(r);
            StudyPassDataModel instructorModel = (StudyPassDataModel) r;
            MultiLayoutBinding holder2 = instructorViewHolder.binding;
            View view = holder2.getCardRoot();
            // The picture and name come from the model, and the title view is hidden on every
            // instructor row.
            AppUtils.loadImage(view.getContext(), (CircleImageView) holder2.pickerView, instructorModel.getPicture());
            ((TextView) holder2.listView).setText(instructorModel.getName());
            ((TextView) holder2.titleView).setVisibility(View.GONE);
            // The handler is built from the model rather than the position, so it stays tied to
            // this instructor even if rows shift.
            holder2.getCardRoot().setOnClickListener(new ItemClickListener(instructorModel, this,20));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Any view type other than 0 gets the loading layout.
            View view = ViewInflater.inflate(parent, R.layout.item_instructor, parent, false, "inflate(...)");
            return new InstructorViewHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)");
            return new InstructorLoadingViewHolder(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.instructors.size();
    }

    public final void addInstructors(List<StudyPassDataModel> modelList) {
        // The start index is taken before addAll; e.g. with 10 rows and 5 new ones, rows 10 to 14
        // are announced as inserted. Null entries in modelList become loading rows.
        int startRange = getItemCount();
        this.instructors.addAll(modelList);
        notifyItemRangeInserted(startRange,modelList.size());
    }

    public final class InstructorLoadingViewHolder extends RecyclerView.ViewHolder {
        public InstructorLoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final MultiLayoutBinding binding;

        /**
         * Looks up each required child by ID in a fixed order, setting i to the ID before each
         * lookup so a failure names the first missing view; binding is assigned only when every
         * lookup succeeds, and otherwise the constructor throws.
         */
        public InstructorViewHolder(View view) {
            super(view);
            int i = R.id.features;
            TextView featuresView = (TextView) ViewBindings.findChildViewById(view, R.id.features);
            if (featuresView != null) {
                i = com.razorpay.R.id.image;
                CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    i = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        i = R.id.name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (nameView != null) {
                            i = R.id.verified;
                            ImageView verifiedView = (ImageView) ViewBindings.findChildViewById(view, R.id.verified);
                            if (verifiedView != null) {
                                this.binding = new MultiLayoutBinding((CardView) view, featuresView, imageView, mainLayout, nameView, verifiedView);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
