package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.SectionModel;

import java.util.List;

/** The free YouTube classes grouped by exam category: one row per category, its title over a sideways list of its exams. */
public final class YoutubeClassSectionAdapter extends RecyclerView.Adapter<YoutubeClassSectionAdapter.SectionViewHolder> {
    public final Activity activity;
    public final List<SectionModel> sections;

    public YoutubeClassSectionAdapter(Activity activity, List<SectionModel> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.element_search_course_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        SectionModel section = this.sections.get(position);
        holder.titleView.setText(section.getTitle());
        holder.examList.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        holder.examList.setAdapter(new ExamListAdapter(this.activity, section.getList()));
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RecyclerView examList;

        public SectionViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.title);
            this.examList = view.findViewById(R.id.search_item_list);
        }
    }
}
