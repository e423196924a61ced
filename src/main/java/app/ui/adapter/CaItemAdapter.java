/*
 * Binds CaModel items to list rows that show a title and a view count, using the blog element
 * layout. onBindViewHolder gets the count from the days between a fixed start date and now. It
 * scales that by a factor picked by row parity, then adds the item's numeric id. Once the scaled
 * part reaches 100000, it shows a capped string resource instead. Each row holder attaches click
 * listeners to its item layout and its share layout, and passes the holder itself to them with a
 * different action code for each.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CaItemAdapter extends RecyclerView.Adapter<CaItemAdapter.CaItemViewHolder> {
    
    public List<CaModel> items;
    public Context context;
    public Activity activity;
    public String period;
    public CaAdapterListener listener;
    
    public CaItemAdapter(Context context, List<CaModel> items, Activity activity) {
        this.context = context;
        this.items = items;
        this.period = "Daily";
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull CaItemViewHolder holder, int position) {
        CaModel model = this.items.get(position);
        // Even positions use the 2245 factor and odd positions use 2276, so neighbouring rows grow
        // at different rates.
        boolean isOdd = position % 2 != 0;
        holder.titleView.setText(model.getTitle());

        // lastDate keeps the current time only when parsing the fixed date fails.
        Date lastDate = Calendar.getInstance().getTime();

        try {
            lastDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException dditException) {
            dditException.printStackTrace();
        }

        long diff = 0;
        Date currentDate = Calendar.getInstance().getTime();

        if (!isOdd) {
            // Example: if daysBetween gives 10 for an even row, diff is 10 × 2245 = 22450, and
            // with id "7" the shown count is 22457.
            diff = AppUtils.daysBetween(lastDate, currentDate) * 2245L;
        } else {
            diff = AppUtils.daysBetween(lastDate, currentDate) * 2276L;
        }

        // The id must be a decimal string that fits in a long; otherwise Long.parseLong throws
        // NumberFormatException and binding of this row fails.
        long viewCount = diff + Long.parseLong(model.getId());

        System.out.println(diff);

        // The cap tests only the scaled day part, not the id. At 2245 per day it applies once
        // daysBetween reaches 45 (45 × 2245 = 101025). At 2276 per day it applies from 44 (44 ×
        // 2276 = 100144).
        if (diff >= 100000) {
            holder.viewCountView.setText(R.string.view_cap);
        } else {
            holder.viewCountView.setText(String.valueOf(viewCount));
        }

    }

    @NonNull
    @Override
    public CaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.element_blog, parent, false);
        // Replaces the inflated layout params so each row spans the full list width and wraps its
        // content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CaItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface CaAdapterListener {
    }

    /**
     * Inner (non-static) class, so its adapter field always refers to the adapter instance that
     * created the holder.
     */
    public class CaItemViewHolder extends RecyclerView.ViewHolder {
        public final CaItemAdapter adapter = CaItemAdapter.this;
        
        public TextView titleView;
        public LinearLayout itemLayout;
        public TextView viewCountView;
        public LinearLayout shareLayout;

        public CaItemViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.ca_item_name);
            itemLayout = view.findViewById(R.id.ca_study_item_layout);
            LinearLayout view_layout = view.findViewById(R.id.btn_view_pdf);
            viewCountView = view.findViewById(R.id.view_count);
            shareLayout = view.findViewById(R.id.share_layout);

            // Views are looked up once per holder. The listeners get the holder and the distinct
            // codes 9 and 10, not a bound item, so they must resolve the item when clicked.
            itemLayout.setOnClickListener(new ClickDispatcher(this, 9));
            shareLayout.setOnClickListener(new MultiActionClickListener(this, 10));
        }

    }

}
