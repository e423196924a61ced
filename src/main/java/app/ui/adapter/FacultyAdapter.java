/*
 * Lists faculty members as cards that show a round photo, a name and a subject. Rows come only
 * from faculties, which starts empty and grows through addFaculties; each call appends and then
 * redraws the whole list. Each holder resolves its three views once. Binding then reaches them
 * through NoNetworkBinding's firstView, secondView and thirdView fields, in that order.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.FacultyDataModel;
import com.edudrive.exampur.R;
import app.binding.NoNetworkBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import helpers.LayoutInflaterHelper;
import java.util.ArrayList;
import java.util.List;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.FacultyViewHolder> {
    @NonNull
    @Override
    public FacultyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FacultyViewHolder(
                LayoutInflaterHelper.inflate(parent, R.layout.faculty_item_layout, parent, false, "inflate(...)")
        );
    }

    /**
     * This list is public and mutable; direct changes to it are not shown until the adapter is
     * notified.
     */
    public ArrayList<FacultyDataModel> faculties = new ArrayList<>();

    /**
     * Appends rather than replaces, so calling twice with the same list shows each faculty twice.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addFaculties(@NonNull List<FacultyDataModel> list) {
        faculties.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return faculties.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FacultyViewHolder holder, int position) {

        FacultyDataModel model = faculties.get(position);
        final NoNetworkBinding binding = holder.binding;

        // firstView, secondView and thirdView hold the photo, name and subject views that the
        // holder constructor passed in that order. The subject is set selected so that a
        // marquee-ellipsized subject can scroll.
        AppUtils.loadImage(
                binding.getCardRoot().getContext(),
                (CircleImageView) binding.firstView,
                model.getImage()
        );

        ((TextView) binding.secondView).setText(model.getName());

        ((TextView) binding.thirdView).setText(model.getSubject());
        ((TextView) binding.thirdView).setSelected(true);

        // The card is enabled on each bind so it accepts the click listener set next; that
        // listener gets the binding and the bound faculty model.
        binding.getCardRoot().setEnabled(true);
        binding.getCardRoot().setOnClickListener(new ClickDispatcher2(binding, model,17));
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {

        public final NoNetworkBinding binding;

        /**
         * Uses the same lookup pattern: id tracks the view being sought, so a missing
         * faculty_name, for example, puts that resource's name in the exception. The root must be
         * a CardView, or the cast throws.
         */
        public FacultyViewHolder(View itemView) {
            super(itemView);

            int id = R.id.faculty_image;
            CircleImageView facultyImage = (CircleImageView) ViewBindings.findChildViewById(itemView, R.id.faculty_image);
            if (facultyImage != null) {
                id = R.id.faculty_name;
                TextView facultyName = (TextView) ViewBindings.findChildViewById(itemView, R.id.faculty_name);
                if (facultyName != null) {
                    id = R.id.faculty_subject;
                    TextView facultySubject = (TextView) ViewBindings.findChildViewById(itemView, R.id.faculty_subject);
                    if (facultySubject != null) {
                        binding = new NoNetworkBinding((CardView) itemView, facultyImage, facultyName, facultySubject, 12);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
