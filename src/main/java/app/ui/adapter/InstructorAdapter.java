/*
 * Shows instructors from a list of InstructorDataItem in a RecyclerView. addInstructors merges new
 * items, skipping any whose id is already present, then refreshes the whole list. Binding loads
 * each picture and name, hides the feature text and attaches an ItemClickListener of type 1. The
 * showVerified flag is applied when each view holder is created, so changing it later affects only
 * holders created afterwards.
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
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public final class InstructorAdapter extends RecyclerView.Adapter {
    /**
     * Holds InstructorDataItem entries whose ids addInstructors keeps distinct; list positions
     * match adapter positions.
     */
    public ArrayList instructors;
    public Context context;
    public boolean showVerified;

    public InstructorAdapter(Context context, boolean showVerified) {
        this.context = context;
        this.showVerified = showVerified;
        this.instructors = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_instructor, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructorDataItem = (InstructorDataItem) this.instructors.get(position);
        AppUtils.loadImage(this.context, instructorViewHolder.imageView, instructorDataItem.getPicture());
        instructorViewHolder.nameView.setText(instructorDataItem.getName());
        // The feature text is hidden on every row, even though the holder marks it selected.
        instructorViewHolder.featuresView.setVisibility(View.GONE);
        
        instructorViewHolder.mainLayout.setOnClickListener(new ItemClickListener(this, instructorDataItem, 1));
    }

    @Override
    public final int getItemCount() {
        return this.instructors.size();
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public CircleImageView imageView;
        public TextView nameView;
        public TextView featuresView;
        public ImageView verifiedView;

        public InstructorViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.main_layout);
            imageView = v.findViewById(com.razorpay.R.id.image);
            nameView = v.findViewById(R.id.name);
            featuresView = v.findViewById(R.id.features);
            verifiedView = v.findViewById(R.id.verified);
            // Selecting the text views lets them scroll long text as a marquee when the layout
            // uses marquee ellipsizing.
            nameView.setSelected(true);
            featuresView.setSelected(true);
            
            if (InstructorAdapter.this.showVerified) {
                verifiedView.setVisibility(View.VISIBLE);
            } else {
                verifiedView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each new item is compared by id against the current list, which includes items added earlier
     * in the same call, so duplicates inside newInstructors are dropped as well. For example,
     * adding ids A, B, A to a list holding B appends only A. Ids of stored items must not be null,
     * since equals is called on them. The inner scan continues after a match, and contains simply
     * stays true.
     */
    public final void addInstructors(List<InstructorDataItem> newInstructors) {
        for (int i = 0; i < newInstructors.size(); i++) {
            InstructorDataItem instructorDataItem = (InstructorDataItem) newInstructors.get(i);
            boolean contains = false;
            
            for (int i2 = 0; i2 < instructors.size(); i2++) {
                if (((InstructorDataItem) instructors.get(i2)).getId().equals(instructorDataItem.getId())) {
                    contains = true;
                }
            }
            if (!contains) {
                instructors.add(instructorDataItem);
            }
        }
        // A full refresh is sent even when nothing was appended.
        notifyDataSetChanged();
    }
}
