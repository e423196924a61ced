/*
 * Shows social help links as cards, each with an icon and its type name in title case. The data
 * lives in an AsyncListDiffer, and both getItemCount and onBindViewHolder read the differ's
 * current list, so new lists must be submitted through the differ. The diff callback comes from a
 * Lazy built on HelperFactory.INSTANCE, and a ClickActionListener on each card's root receives the
 * item, the binding and this adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;
import app.util.AppUtils;
import com.tornevo.core.model.SocialHelpModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SocialHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public final Lazy lazyHelper;
    public final AsyncListDiffer<SocialHelpModel> differ;

    public SocialHelpAdapter() {
        // The lazy wraps the shared HelperFactory, which produces the SocialHelpDiffCallback.
        this.lazyHelper = (Lazy) LazyKt.lazy(HelperFactory.INSTANCE);
        // getValue runs the factory at once, so the Lazy is created and resolved together in the
        // constructor.
        this.differ = new AsyncListDiffer<SocialHelpModel>(this, (SocialHelpDiffCallback) lazyHelper.getValue());
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which updates only when a submitted list has been
        // applied.
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SocialHelpViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.social_help_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialHelpViewHolder socialHelpViewHolder = (SocialHelpViewHolder) holder;
        // Reads the same current list that getItemCount counted, so position stays in range.
        SocialHelpModel item = differ.getCurrentList().get(position);

        app.binding.TwoChildBinding binding = socialHelpViewHolder.binding;
        // The icon is loaded using the context of the card root.
        Glide.with(binding.d().getContext()).load(item.getIcon()).into((ImageView) binding.c);

        ((TextView) binding.d).setText(AppUtils.toTitleCase(item.getType().toString()));

        // The whole card is the click target, and the listener receives the item it was bound
        // with.
        binding.d().setOnClickListener(new ClickActionListener(item, binding, this, 19));
    }

    public final class SocialHelpViewHolder extends RecyclerView.ViewHolder{

        public final app.binding.TwoChildBinding binding;

        public SocialHelpViewHolder(View view) {
            super(view);
            // i always holds the id being searched for, so the exception names the missing view.
            int i = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);

            if (imageView != null) {
                i = com.razorpay.R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);

                if (textView != null) {
                    this.binding = new app.binding.TwoChildBinding((CardView) view, imageView, textView, 11);
                    return;
                }
            }
            // Reached when the icon or the text view is absent.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
