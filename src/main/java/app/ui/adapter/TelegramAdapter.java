/*
 * Lists link groups, showing each group's name, an icon and an info button. When an item has no
 * image, the icon is chosen from substrings of its link; otherwise the image is loaded from its
 * url with Glide. The list and the click listener are kept as passed. The info button's handler
 * receives this adapter and the row's position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TelegramModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import androidx.core.content.ContextCompat;
import java.util.List;
import app.listeners.ListClickHandler;
import app.util.AppUtils;
import views.ViewInflater;

public final class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.TelegramViewHolder> {
    public final Context context;
    public final TelegramClickListener clickListener;
    /**
     * Kept by reference, so the adapter reads the caller's list directly for both the count and
     * the binding.
     */
    public final List<TelegramModel> telegramList;

    public interface TelegramClickListener {
        void onItemClick(TelegramModel telegram);
    }


    /**
     * This class is static, so holders hold no reference to the adapter. The four views are looked
     * up once per holder, and any of them is null if the inflated layout lacks its id.
     */
    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView groupName;
        public TextView viewButton;
        public LinearLayout infoButton;

        public TelegramViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.razorpay.R.id.icon);
            groupName = itemView.findViewById(R.id.name);
            viewButton = itemView.findViewById(R.id.study_item_view_Btn);
            infoButton = itemView.findViewById(R.id.info_button);

        }
    }

    public TelegramAdapter(Context context, List<TelegramModel> telegramList, TelegramClickListener clickListener) {
        this.context = context;
        this.telegramList = telegramList;
        this.clickListener = clickListener;

    }

    @NonNull
    @Override
    public TelegramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rowItems = ViewInflater.inflate(parent, R.layout.pdf_row, parent, false);
        return new TelegramViewHolder(rowItems);

    }

    @Override
    public void onBindViewHolder(@NonNull TelegramViewHolder holder, int position) {

        holder.groupName.setText(telegramList.get(position).getGroup_name());

        TelegramModel telegram = telegramList.get(position);

        // The button text is fixed to "View" for every row.
        holder.viewButton.setText("View");

        // The checks run in order, so a link containing both "wa.me" and "forms" gets the whatsapp
        // drawable, and a link matching neither falls back to ic_telegram. A null link throws
        // NullPointerException.
        if (AppUtils.isNullOrEmpty(telegram.getImage())) {
            if (telegram.getLink().contains("wa.me") || telegram.getLink().contains("whatsapp.com")) {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.whatsapp));
            }
            else if (telegram.getLink().contains("forms")) {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_google_forms));
            }
            else {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_telegram));
            }
        } else {

            Glide.with(holder.itemView.getRootView())
                    .load(telegram.getImage())
                    .into(holder.icon);
        }

        // The handler gets this adapter and the position as it was at bind time, not the item
        // itself.
        holder.infoButton.setOnClickListener(new ListClickHandler(this,position,9));
    }

    @Override
    public int getItemCount() {
        return telegramList.size();
    }


}
