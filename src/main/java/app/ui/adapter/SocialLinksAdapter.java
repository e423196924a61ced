package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.SocialLinksModel;

import app.util.AppUtils;

/** The app's social links (type and url from the server): one icon per link, a tap opens its url; the text shows the type unless iconsOnly. */
public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.SocialLinkViewHolder> {
    public final boolean iconsOnly;
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, new SocialLinksDiffCallback());

    public SocialLinksAdapter(boolean iconsOnly) {
        this.iconsOnly = iconsOnly;
    }

    public static final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        public SocialLinkViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.text = (TextView) view.findViewById(R.id.text);
        }
    }

    @Override
    public final SocialLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocialLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_help_item_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(SocialLinkViewHolder holder, int position) {
        SocialLinksModel link = this.differ.getCurrentList().get(position);
        String type = link.getType() == null ? "" : link.getType().toLowerCase();
        int icon = type.contains("whatsapp") ? R.drawable.whatsapp
                : type.contains("telegram") ? R.drawable.ic_telegram
                : type.contains("youtube") ? R.drawable.youtube_normal_icon
                : R.drawable.ic_web_view_link;
        holder.icon.setImageResource(icon);
        holder.text.setText(link.getType());
        holder.text.setVisibility(this.iconsOnly ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> AppUtils.openUrl(v.getContext(), link.getUrl()));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }
}
