package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

/** The counselling sessions on sale: title and price; a tapped session opens its payment sheet (ClickDispatcher2 case 13). */
public final class CounsellingAdapter extends RecyclerView.Adapter {
    public final CounsellingActivity activity;
    public final List<CounsellingDataModel> sessions;

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        public CardView card = ((CardView) itemView.findViewById(R.id.topicrowcard));
        public TextView title = ((TextView) itemView.findViewById(R.id.textviewtopic));

        public CounsellingViewHolder(View view) {
            super(view);
        }
    }

    public CounsellingAdapter(CounsellingActivity activity, List<CounsellingDataModel> sessions) {
        this.activity = activity;
        this.sessions = sessions;
    }

    @Override
    public final int getItemCount() {
        return this.sessions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CounsellingViewHolder holder = (CounsellingViewHolder) viewHolder;
        CounsellingDataModel model = this.sessions.get(position);
        holder.title.setText(model.getCTitle() + "  " + AppUtils.formatRupeeString(model.getCPrice()));
        holder.card.setOnClickListener(new ClickDispatcher2(this, model, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.alltopicrow, viewGroup, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CounsellingViewHolder(view);
    }
}
