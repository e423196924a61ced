/*
 * Binds a list of doubt entries to cards in a RecyclerView, one card per entry in doubts. For each
 * position, onBindViewHolder looks up the exam name by matching the entry's exam id against
 * examList. It then fills the text views and shows or hides the owner-only button, the image card
 * and the audio control from the entry's fields. Click handlers are built from this adapter and
 * the entry, and ViewHolder resolves every child view once at creation and fails fast if one is
 * absent.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import kotlin.jvm.internal.Intrinsics;
import helpers.LayoutInflaterHelper;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import app.util.UserSession;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class DoubtAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on each bind; the adapter keeps the caller's list itself, so the caller
     * must notify the adapter after changing it.
     */
    public final List<DoubtListDataModel> doubts;

    public final DoubtActionListener listener;

    /**
     * Not null-checked by the constructor; if it is null, the lookup loop throws inside the try
     * and examName stays at its empty default.
     */
    public final List<DoubtExamDataModel> examList;

    public DoubtAdapter(List<DoubtListDataModel> doubts, DoubtActionListener listener, List<DoubtExamDataModel> examList) {
        Intrinsics.checkNotNullParameter(doubts, "doubts");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.doubts = doubts;
        this.listener = listener;
        this.examList = examList;
    }

    @Override
    public final int getItemCount() {
        return this.doubts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder itemViewHolder = (ViewHolder) viewHolder;

        DoubtListDataModel item = this.doubts.get(position);
        ItemCardBinding binding = itemViewHolder.binding;
        String examName = "";
        try {
            Iterable exams = this.examList;
            final ArrayList list = new ArrayList();
            // Collects every exam whose id equals the entry's exam id; only the first match is
            // used.
            for (Object exam : exams) {
                final Object candidate = exam;
                if (Intrinsics.areEqual(((DoubtExamDataModel) candidate).getId(), item.getExamId())) {
                    list.add(exam);
                }
            }
            // With no match, get(0) throws and the empty catch leaves examName empty instead of
            // failing the bind.
            examName = ((DoubtExamDataModel)list.get(0)).getExamName();
        }
        catch (Exception ex) {}
        binding.mrpText.setText(item.getUserName());
        binding.priceText.setText(AppUtils.timeAgo(item.getDatetime()));
        binding.titleText.setText(item.getDoubt());
        // For example, an entry with exam id 7 and an exam of id 7 in examList shows that exam's
        // name; otherwise the subtitle is set GONE so a recycled card does not keep an earlier
        // name.
        if (!AppUtils.isListEmpty(this.examList) && !AppUtils.isNullOrEmpty(examName)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(examName);
        }
        else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // Visible only when the entry's user id equals the session's user id; both branches set
        // visibility because views are recycled.
        if (Intrinsics.areEqual(item.getUserId(), UserSession.getInstance().getUserId())) {
            ((ImageView) binding.buttonView).setVisibility(View.VISIBLE);
        }
        else {
            ((ImageView) binding.buttonView).setVisibility(View.GONE);
        }
        // Without an image the image card is hidden and no load is started.
        if (AppUtils.isNullOrEmpty(item.getImage())) {
            ((CardView) binding.footerBinding).setVisibility(View.GONE);
        }
        else {
            // Glide is tied to the card view, and the card is shown only after the load is queued.
            Glide.with((CardView) binding.actionRow).load(item.getImage()).into((ImageView) binding.webContainer);
            ((CardView) binding.footerBinding).setVisibility(View.VISIBLE);
        }
        ((ImageView) binding.buttonView).setOnClickListener(new ViewBinder(this, item));
        ((CardView) binding.actionRow).setOnClickListener(new ClickDispatcher2(this, item, 16));
        // Without audio the control is hidden and no new listener is attached; with audio it gets
        // a handler built from the entry.
        if (AppUtils.isNullOrEmpty(item.getAudio())) {
            ((ImageView) binding.chipView).setVisibility(View.GONE);
        }
        else {
            ((ImageView) binding.chipView).setVisibility(View.VISIBLE);
            ((ImageView) binding.chipView).setOnClickListener(new ViewBinder(item, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Child views are resolved once here, in the holder constructor, rather than on every
        // bind.
        return new ViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.doubt_item_layout, viewGroup, false, "inflate(...)"));
    }

    /**
     * Callbacks a host implements; the adapter keeps it in the public listener field, which
     * handlers built with the adapter can reach.
     */
    public interface DoubtActionListener
    {
        void onAudioPlay(final String audio);
        
        void onDoubtClick(final DoubtListDataModel doubt);
        
        void onRecordSelected(final AllRecordModel record);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder
    {

        public final ItemCardBinding binding;

        public ViewHolder(final View view) {
            super(view);
            // missingId is set before each lookup, so if a lookup returns null the exception names
            // the first view id that was absent.
            int missingId = R.id.audio;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.audio);
            if (imageView != null) {
                missingId = R.id.delete;
                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                if (imageView2 != null) {
                    missingId = R.id.dot;
                    final ImageView textView = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
                    if (textView != null) {
                        // The root view is itself the card and is passed twice to the binding
                        // constructor.
                        final CardView imageView3 = (CardView) view;
                        missingId = R.id.doubt_image;
                        final ImageView linearLayout = (ImageView) ViewBindings.findChildViewById(view, R.id.doubt_image);
                        if (linearLayout != null) {
                            missingId = R.id.doubt_text;
                            final TextView imageView5 = (TextView) ViewBindings.findChildViewById(view, R.id.doubt_text);
                            if (imageView5 != null) {
                                missingId = R.id.doubt_tile;
                                final LinearLayout view2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (view2 != null) {
                                    missingId = R.id.exam_name;
                                    final TextView cardView = (TextView) ViewBindings.findChildViewById(view, R.id.exam_name);
                                    if (cardView != null) {
                                        missingId = R.id.image_card;
                                        final CardView textView5 = (CardView) ViewBindings.findChildViewById(view, R.id.image_card);
                                        if (textView5 != null) {
                                            missingId = com.razorpay.R.id.time;
                                            final TextView linearLayout2 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                            if (linearLayout2 != null) {
                                                missingId = R.id.username;
                                                final TextView frameLayout = (TextView) ViewBindings.findChildViewById(view, R.id.username);
                                                if (frameLayout != null) {
                                                    this.binding = new ItemCardBinding(imageView3, imageView, imageView2, textView, imageView3, linearLayout, imageView5, view2, cardView, textView5, linearLayout2, frameLayout);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        }
    }
}
