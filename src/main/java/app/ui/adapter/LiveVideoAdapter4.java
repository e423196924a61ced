/*
 * Binds upcoming live videos into rows built from one layout, showing the title, a thumbnail, a
 * "live at" time line and, when a PDF link is present, a click handler on the time view.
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

import app.binding.ItemBinding;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.LiveVideoModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class LiveVideoAdapter4 extends RecyclerView.Adapter<LiveVideoAdapter4.LiveVideoViewHolder> {
   public Context context;
   /**
    * Read by position on each bind; the constructor keeps the caller's list without copying it.
    */
   public List<LiveVideoModel> items;

   public LiveVideoAdapter4(Context context, List<LiveVideoModel> items) {
      this.context = context;
      this.items = items;
   }

   public LiveVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.upcomingmycourserow, parent, false);
      return new LiveVideoViewHolder(view);
   }

   public void onBindViewHolder(LiveVideoViewHolder holder, int position) {
      LiveVideoModel model = this.items.get(position);
      ((TextView) holder.binding.contentView).setText(model.getTitle());
      // A stored thumbnail URL wins; without one the image is loaded through
      // AppUtils.loadYoutubeThumbnail from fileLink.
      if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
         AppUtils.loadImage(this.context, (ImageView) holder.binding.iconView, model.getThumbnail());
      } else {
         AppUtils.loadYoutubeThumbnail(this.context, (ImageView) holder.binding.iconView, model.getFileLink());
      }

      // Both parities set a colour, so a recycled row never keeps its old background: odd
      // positions such as 3 get "#F5F5F5" and even ones such as 4 get "#FCFCFC".
      if (position % 2 != 0) {
         if (position % 2 == 1) {
            ((LinearLayout) holder.binding.containerView).setBackgroundColor(Color.parseColor("#F5F5F5"));
         }
      } else {
         ((LinearLayout) holder.binding.containerView).setBackgroundColor(Color.parseColor("#FCFCFC"));
      }

      ((TextView) holder.binding.titleView).setText(this.context.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
      ((LinearLayout) holder.binding.extraView).setOnClickListener(new MultiActionClickListener(this, 24));
      // A PDF link counts only if it is non-null, non-empty and not "0"; only then does timeView
      // get an ItemClickListener with mode 2.
      if (model.getPdfLink() != null && !"0".equals(model.getPdfLink()) && !model.getPdfLink().isEmpty()) {
         ((TextView) holder.binding.timeView).setVisibility(View.INVISIBLE);
         ((TextView) holder.binding.timeView).setOnClickListener(new ItemClickListener(this, model, 2));
      } else {
         ((TextView) holder.binding.timeView).setVisibility(View.INVISIBLE);
      }

   }

   public int getItemCount() {
      return this.items.size();
   }

   public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
      public ItemBinding binding;

      public LiveVideoViewHolder(View view) {
         super(view);
         // The binding is created once per holder and reused on every bind.
         this.binding = ItemBinding.bindIconLayout(view);
      }
   }
}
