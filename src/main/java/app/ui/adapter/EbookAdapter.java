package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** E-book list: title, cover and price of each book; a free or purchased book opens in the PDF viewer. */
public final class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.EbookViewHolder> {
    public final Activity activity;
    public final List<StudyModel> items;

    public EbookAdapter(Activity activity, List<StudyModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EbookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EbookViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.horizontal_home_ebook_item, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(EbookViewHolder holder, int position) {
        StudyModel item = items.get(position);
        holder.titleView.setText(item.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.thumbnailView, item.getImage());
        boolean open = isOpen(item);
        if (open) {
            holder.priceView.setVisibility(View.GONE);
        } else {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.priceView.setText(AppUtils.formatRsAmount(item.getPrice()));
        }
        holder.mrpView.setVisibility(View.GONE);
        View.OnClickListener listener = view -> {
            if (isOpen(item)) {
                Intent intent = new Intent(view.getContext(), PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getPdfLink());
                intent.putExtra("save_flag", item.getSaveFlag());
                view.getContext().startActivity(intent);
            } else {
                Toast.makeText(view.getContext(), "You have to purchase this e-book to read it", Toast.LENGTH_SHORT).show();
            }
        };
        holder.itemView.setOnClickListener(listener);
        if (holder.viewButton != null) holder.viewButton.setOnClickListener(listener);
    }

    public static boolean isOpen(StudyModel item) {
        return "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus());
    }

    public final void j() {
        notifyDataSetChanged();
    }

    public static final class EbookViewHolder extends RecyclerView.ViewHolder {
        public final TextView mrpView, priceView, titleView;
        public final ImageView thumbnailView;
        public final Button viewButton;

        public EbookViewHolder(View view) {
            super(view);
            this.mrpView = view.findViewById(R.id.mrp);
            this.priceView = view.findViewById(R.id.price);
            this.thumbnailView = view.findViewById(R.id.thumbnail);
            this.titleView = view.findViewById(com.razorpay.R.id.title);
            this.viewButton = view.findViewById(R.id.viewButton);
        }
    }
}
