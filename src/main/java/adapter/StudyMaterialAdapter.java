package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickHandler;

/** Study material rows (PDF notes and e-books): the title and a button that opens the PDF. */
public final class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyViewHolder> {
    public final Activity activity;
    public final List<StudyModel> items;

    public StudyMaterialAdapter(Activity activity, List<StudyModel> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public static final class StudyBinding {
        public final View root;
        public final TextView titleText;
        public final Button actionText;

        public StudyBinding(View root) {
            this.root = root;
            this.titleText = (TextView) root.findViewById(R.id.pdf_title);
            this.actionText = (Button) root.findViewById(R.id.pdf_buy);
        }
    }

    public static final class StudyViewHolder extends RecyclerView.ViewHolder {
        public final StudyBinding binding;

        public StudyViewHolder(View view) {
            super(view);
            this.binding = new StudyBinding(view);
        }
    }

    @Override
    public final StudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_study_pdf, parent, false));
    }

    @Override
    public final void onBindViewHolder(StudyViewHolder holder, int position) {
        StudyModel studyModel = this.items.get(position);
        holder.binding.titleText.setText(studyModel.getTitle());
        holder.binding.actionText.setOnClickListener(new ClickHandler(this, studyModel, holder, 12));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
