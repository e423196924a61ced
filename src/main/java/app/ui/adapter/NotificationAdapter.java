/*
 * Shows notifications as cards, each holding an HTML-rendered title and message, an optional image
 * loaded with Glide and a formatted timestamp. The adapter keeps its own copy of the given
 * entities. onCreateViewHolder builds a binding from the inflated card's child views, and
 * onBindViewHolder fills it and attaches a click listener that carries the row position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubjectLayoutBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ItemClickListener;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import notification.NotificationEntity;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {

   @NonNull public final ArrayList<NotificationEntity> notifications;
   @NonNull public final Activity activity;

   public NotificationAdapter(@NonNull Activity activity, @NonNull List<NotificationEntity> entities) {
      this.activity = activity;
      // The ArrayList copy means later changes to the caller's list don't reach this adapter.
      this.notifications = new ArrayList<>(entities);
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(activity).inflate(R.layout.element_notification, parent, false);
      // id tracks the view being looked up, so the exception below names the first one missing.
      // The order is body, date, image, message, notification image, title. The card root is
      // passed twice, and 10 is passed as the binding's last argument.
      int id = R.id.body;
      LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
      if (body != null) {
         id = R.id.date;
         TextView date = (TextView) ViewBindings.findChildViewById(itemView, id);
         if (date != null) {
            id = com.razorpay.R.id.image;
            ImageView notificationBadge = (ImageView) ViewBindings.findChildViewById(itemView, id);
            if (notificationBadge != null) {
               CardView cardView = (CardView) itemView;
               id = com.razorpay.R.id.message;
               TextView message = (TextView) ViewBindings.findChildViewById(itemView, id);
               if (message != null) {
                  id = R.id.notification_image;
                  CircularImageView notificationImage = (CircularImageView) ViewBindings.findChildViewById(itemView, id);
                  if (notificationImage != null) {
                     id = com.razorpay.R.id.title;
                     TextView title = (TextView) ViewBindings.findChildViewById(itemView, id);
                     if (title != null) {
                        SubjectLayoutBinding binding = new SubjectLayoutBinding(cardView, body, date, notificationBadge, cardView,
                                                                                message, notificationImage, title, 10);
                        return new NotificationViewHolder(binding);
                     }
                  }
               }
            }
         }
      }
      // Reached only when one of the lookups returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
   }

   @Override
   public int getItemCount() {
      return notifications.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
      // The binding's field names don't follow their content. actionView gets the title,
      // footerView the message, subtitleView the image, titleView the date and extraView the card.
      NotificationEntity entity = notifications.get(position);

      ((TextView) viewHolder.binding.actionView).setText(Html.fromHtml(entity.notificationTitle));
      ((TextView) viewHolder.binding.footerView).setText(Html.fromHtml(entity.message));
      // The image is shown and loaded only for a non-empty URL. Otherwise it is set to GONE, so a
      // recycled row shows no earlier image and takes no space.
      if (!AppUtils.isNullOrEmpty(entity.imageUrl)) {
         ((ImageView) viewHolder.binding.subtitleView).setVisibility(View.VISIBLE);
         ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
            .load(entity.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into((ImageView) viewHolder.binding.subtitleView);
      } else {
         ((ImageView) viewHolder.binding.subtitleView).setVisibility(View.GONE);
      }

      // time holds epoch milliseconds as a decimal string. Long.parseLong throws
      // NumberFormatException on anything else. The result is formatted as "dd-MM-yyyy hh:mm a", a
      // 12-hour clock with an AM/PM marker, in the device's default zone.
      if (!AppUtils.isNullOrEmpty(entity.time)) {
         ((TextView) viewHolder.binding.titleView).setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a")
                                                       .format(new Date(Long.parseLong(entity.time))));
      }
      ((CardView) viewHolder.binding.extraView).setOnClickListener(new ItemClickListener(this, position, 7));
   }

   /**
    * Wraps the notification binding and uses its card view as the item view.
    */
   public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

      @NonNull public final SubjectLayoutBinding binding;

      public NotificationViewHolder(@NonNull SubjectLayoutBinding binding) {
         super(binding.getCardView());
         this.binding = binding;
      }
   }
}
