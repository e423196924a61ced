/*
 * Lists instructors as cards, each with a circular picture loaded by Glide, a name and a hidden
 * features text that holds the instructor id. The view holder is an inner class so its constructor
 * can read showVerified, which decides once per holder whether the verified icon shows. Binding
 * takes the model at the position and attaches a click handler built from this adapter and that
 * model.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<InstructorDataItem> instructors;
    /**
     * Read only when a holder is created, so a change affects only holders made after it; the
     * constructor starts it at false.
     */
    public boolean showVerified;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView image;
        public TextView features;
        public LinearLayout mainLayout;
        public TextView name;
        public ImageView verifiedIcon;

        public InstructorViewHolder(View view) {
            super(view);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            this.image = (CircleImageView) view.findViewById(com.razorpay.R.id.image);
            this.name = (TextView) view.findViewById(R.id.name);
            this.features = (TextView) view.findViewById(R.id.features);
            this.verifiedIcon = (ImageView) view.findViewById(R.id.verified);
            // A TextView needs the selected state for marquee scrolling when its layout asks for
            // it.
            this.name.setSelected(true);
            this.features.setSelected(true);
            if (InstructorAdapter3.this.showVerified) {
                this.verifiedIcon.setVisibility(View.VISIBLE);
            } else {
                this.verifiedIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the raw list as passed, without copying; each entry is read as an InstructorDataItem
     * on bind.
     */
    public InstructorAdapter3(Context context, List list) {
        this.context = context;
        this.instructors = list;
        this.showVerified = false;
    }

    @Override
    public final int getItemCount() {
        return this.instructors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) viewHolder;
        InstructorDataItem instructorDataItem = this.instructors.get(position);
        Glide.with(this.context).load((Object) instructorDataItem.getPicture()).into((ImageView) instructorViewHolder.image);
        instructorViewHolder.name.setText(instructorDataItem.getName());
        // The features view is hidden on every bind, and its text is still set to the id.
        instructorViewHolder.features.setVisibility(View.GONE);
        instructorViewHolder.features.setText(instructorDataItem.getId());
        instructorViewHolder.mainLayout.setOnClickListener(new ItemClickListener(this, instructorDataItem, 21));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and uses the parent only
        // for layout parameters without attaching.
        return new InstructorViewHolder(LayoutInflater.from(this.context).inflate(R.layout.teacher_card, viewGroup, false));
    }
}
