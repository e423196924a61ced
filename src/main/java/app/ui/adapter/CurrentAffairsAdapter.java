/*
 * Lists current-affairs entries, each row showing a title and a computed view count. The view
 * holder wires the row and its share area to dispatch objects that receive the holder.
 * onBindViewHolder writes the title and count for the item at that position in the shared items
 * list. The count is the item's numeric id plus an amount that grows each day from a fixed start
 * date, and a string resource is shown in its place once that amount is large.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.CaModel;
import com.edudrive.exampur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {
    public CurrentAffairsListener listener;
    public Context context;
    public List<CaModel> items;
    public String userId;
    public Activity activity;
    public String type;

    public final class CurrentAffairsViewHolder extends RecyclerView.ViewHolder {
        public final CurrentAffairsAdapter adapter = CurrentAffairsAdapter.this;
        public TextView titleText;
        public LinearLayout itemLayout;
        public TextView viewCountText;
        public LinearLayout shareLayout;

        public CurrentAffairsViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.ca_item_name);
            itemLayout = (LinearLayout) view.findViewById(R.id.ca_study_item_layout);
            LinearLayout pdfButton = (LinearLayout) view.findViewById(R.id.btn_view_pdf);
            viewCountText = (TextView) view.findViewById(R.id.view_count);
            shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // Listeners are attached once, when the holder is created rather than on every bind,
            // and they receive the holder itself rather than an item.
            this.itemLayout.setOnClickListener(new MultiActionClickListener(this, 13));
            shareLayout.setOnClickListener(new ClickDispatcher(this, 11));
        }
    }

    public interface CurrentAffairsListener {
        void onCaClicked(CaModel item);
    }

    public CurrentAffairsAdapter(Context context, List<CaModel> list, String str, Activity activity) {
        this.context = context;
        this.items = list;
        this.userId = str;
        this.type = str;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_current_affairs, viewGroup, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CurrentAffairsViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrentAffairsViewHolder viewHolder = (CurrentAffairsViewHolder) holder;
        CaModel item = this.items.get(position);
        // Even positions use 2245 per day and odd positions 2276, so neighbouring rows grow at
        // different rates.
        int parity = position % 2;
        viewHolder.titleText.setText(item.getTitle());
        Date startDate = Calendar.getInstance().getTime();
        try {
            // If parsing fails, startDate keeps the current time taken just above.
            startDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The shown view count grows with the days passed since a fixed start date
        long offset = AppUtils.daysBetween(startDate, Calendar.getInstance().getTime()) * (parity == 0 ? 2245L : 2276L);
        // Long.parseLong throws NumberFormatException for a non-numeric id. Example: id "500" at
        // an even position ten days after the start date gives 500 + 10 × 2245 = 22950.
        long viewCount = Long.parseLong(item.getId()) + offset;
        System.out.println(offset);
        // The cap is judged on the offset alone, not on the total with the id. An even row passes
        // 100000 at 45 days (45 × 2245 = 101025) and an odd row at 44 days (44 × 2276 = 100144).
        if (offset >= 100000L) {
            viewHolder.viewCountText.setText(R.string.view_cap);
        } else {
            viewHolder.viewCountText.setText(String.valueOf(viewCount));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
