/*
 * Lists exams, each as a card showing its name, lesson count and logo. Every bind puts a fresh
 * ItemClickListener on the card, built from this adapter, the row position and 5. examList is held
 * by reference, so changes to it show only after the adapter is notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.edudrive.exampur.R;

import app.listeners.ItemClickListener;
import app.util.AppUtils;
import views.ViewInflater;

import java.util.ArrayList;

public final class ExamListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<YoutubeClassExamListModel> examList;

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> arrayList) {
        this.context = context;
        this.examList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one view type, so i is ignored.
        return new ExamViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_custom_row_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamViewHolder examViewHolder = (ExamViewHolder) viewHolder;
        examViewHolder.titleView.setText(examList.get(i).getExam_name());
        // The total is inserted with %s, so 12 becomes "12 lessons" and a null total becomes "null
        // lessons".
        examViewHolder.videosView.setText(String.format("%s lessons", examList.get(i).getTotalvideos()));
        AppUtils.loadImage(context, examViewHolder.logoView, examList.get(i).getExam_logo());
        // The position is captured when the row is bound, so the listener keeps that value until
        // the row is bound again.
        examViewHolder.cardView.setOnClickListener(new ItemClickListener(this, i, 5));
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView logoView;
        public TextView titleView;
        public TextView videosView;

        /**
         * findViewById returns null for an id the layout lacks, which would make the first setText
         * in onBindViewHolder throw.
         */
        public ExamViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.item_label);
            cardView = (CardView) view.findViewById(R.id.cardviewrow);
            logoView = (ImageView) view.findViewById(R.id.exam_icon);
            videosView = (TextView) view.findViewById(R.id.item_label_video);
        }
    }
}
