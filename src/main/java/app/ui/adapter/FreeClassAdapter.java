/*
 * Lists free video classes as rows that alternate between two near-white backgrounds, each with a
 * title and a video thumbnail loaded from the item's file link. The liveState passed at
 * construction is shared by every row and picks one of two styles for the watch area. State 1
 * shows a red Watch button, a play icon, a live label and, when a PDF link exists, a PDF button.
 * State 2 shows a "live on" date label instead and hides those extras. Any other value leaves the
 * watch area as it was when the view was inflated or last bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.FreeClassModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter<FreeClassAdapter.YoutubeLiveViewHolder> {
    public Context context;
    public List<FreeClassModel> items;
    /**
     * Compared against 1 and 2 by unboxing, so a null value throws as soon as a row is bound.
     */
    public Integer liveState;

    public FreeClassAdapter(Context context, Integer liveState, List<FreeClassModel> items) {
        this.context = context;
        this.items = items;
        this.liveState = liveState;
    }

    @Override
    public void onBindViewHolder(final YoutubeLiveViewHolder holder, int position) {
        FreeClassModel freeClassModel = items.get(position);
        holder.title.setText(freeClassModel.getTitle());
        // Positions are never negative, so only the remainders 0 and 1 occur. For example,
        // position 4 gets the lighter shade and position 7 the other one.
        switch (position % 2) {
            case 0:
                holder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        AppUtils.loadYoutubeThumbnail(context, holder.icon, freeClassModel.getFile_link());

        if (liveState == 1) {
            holder.watchButton.setText("Watch");
            holder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.watchButton.setTextColor(Color.parseColor("#FCFCFC"));
            holder.playImage.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.VISIBLE);
            holder.watchButton.setOnClickListener(new ItemClickListener2(this, freeClassModel, 2));
            // A link of "0" or an empty link hides the button with INVISIBLE, which keeps its
            // space in the row. equalsIgnoreCase is called first, so a null link throws.
            if (freeClassModel.getPdf_link().equalsIgnoreCase("0") || freeClassModel.getPdf_link().isEmpty()) {
                holder.pdfButton.setVisibility(View.INVISIBLE);
            } else {
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.pdfButton.setOnClickListener(new ClickDispatcher2(this, freeClassModel, 8));
            }
        } else if (liveState == 2) {
            // In this state the watch button is reused as a label reading the localized "live on"
            // text followed by the item's date and time.
            String str = context.getResources().getString(R.string.live_on);
            holder.watchButton.setText(str + " " + freeClassModel.getDate_and_time());
            holder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            // -2 is WRAP_CONTENT for both width and height, so the badge shrinks to fit the date
            // text.
            holder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            holder.watchButton.setTextColor(Color.parseColor("#FF0000"));
            // setPadding takes raw pixels, so the inset does not scale with screen density.
            holder.watchButton.setPadding(20, 4, 20, 3);
            holder.playImage.setVisibility(View.GONE);
            holder.liveText.setVisibility(View.GONE);
            // Uses GONE rather than the INVISIBLE of state 1, so here the PDF button takes no
            // space at all.
            holder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public YoutubeLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.youtubeliverow, parent, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row spans the list's full width and
        // is as tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new YoutubeLiveViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class YoutubeLiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView liveText;
        public TextView pdfButton;
        public ImageView playImage;
        public LinearLayout rowLayout;
        public TextView title;
        public TextView watchButton;
        public LinearLayout watchLayout;

        /**
         * Looks up its views with plain findViewById and no null checks, so a view missing from
         * the layout appears later as a null field when a row is bound.
         */
        public YoutubeLiveViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(com.razorpay.R.id.icon);
            title = (TextView) itemView.findViewById(R.id.youtubelive_title);
            watchButton = (TextView) itemView.findViewById(R.id.youtube_watch_btn);
            watchLayout = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
            playImage = (ImageView) itemView.findViewById(R.id.youtubelive_play_image);
            liveText = (TextView) itemView.findViewById(R.id.youtubeliverow_liveText);
            pdfButton = (TextView) itemView.findViewById(R.id.viewpdfbutton);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.youtube_live_row_layout);
        }
    }
}
