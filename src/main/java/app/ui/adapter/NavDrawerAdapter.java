/*
 * Shows navigation drawer entries, each with a title and an icon, taken from the current list of
 * an AsyncListDiffer that compares items with a NavDrawerDiffCallback. Binding gives three special
 * entry types their own text color and tints the icons of the rest grey. It picks the icon
 * drawable by a name built from the entry type, falls back to a home icon, and loads the result
 * through Glide. Taps go to a ClickHandler built from the adapter, the row binding and the model.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionItemBinding;
import app.listeners.ClickHandler;
import app.support.CoreUtils;
import app.util.AppUtils;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.edudrive.exampur.R;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import views.ViewInflater;

import java.util.Locale;

public final class NavDrawerAdapter extends RecyclerView.Adapter {
    public final NavDrawerListener listener;
    /**
     * Holds the lazy that yields the diff callback; the constructor reads it at once, so the
     * callback is created together with the adapter.
     */
    public final Lazy lazyFactory;
    /**
     * Source of all items: getItemCount and onBindViewHolder read its current list, which changes
     * once a submitted list finishes diffing.
     */
    public final AsyncListDiffer<NavDrawerModel> differ;

    /**
     * Declares no methods; the adapter only keeps the reference.
     */
    public interface NavDrawerListener {
    }

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public NavDrawerViewHolder(View view) {
            super(view);
            // i tracks the ID being looked up, so the exception names the missing view.
            int i = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    this.binding = new OptionItemBinding((LinearLayout) view, imageView, textView, 1);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public NavDrawerAdapter(NavDrawerListener listener2) {
        Lazy initializer;
        Intrinsics.checkNotNullParameter((Object) listener2, "listener");
        this.listener = listener2;
        initializer = (Lazy) LazyKt.lazy(NavDrawerStoreInitializer.INSTANCE);
        this.lazyFactory = initializer;
        // The differ sends its computed updates to this adapter.
        this.differ = new AsyncListDiffer<>(this, (NavDrawerDiffCallback) initializer.getValue());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        return new NavDrawerViewHolder(ViewInflater.inflate(viewGroup, R.layout.nav_drawer_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NavDrawerViewHolder navDrawerViewHolder = (NavDrawerViewHolder) viewHolder;
        NavDrawerModel navDrawerModel = this.differ.getCurrentList().get(i);
        Context context = navDrawerViewHolder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        OptionItemBinding binding = navDrawerViewHolder.binding;
        binding.title.setText(navDrawerModel.getTitle());
        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // Only the RATE, SHARE and LOGOUT types get a text color here, and types are compared by
        // their string value.
        if (Intrinsics.areEqual((Object) navDrawerModel.getType(), (Object) NavDrawerType.RATE.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.rate_color));
        } else if (Intrinsics.areEqual((Object) navDrawerModel.getType(), (Object) NavDrawerType.SHARE.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.share_color));
        } else if (Intrinsics.areEqual((Object) navDrawerModel.getType(), (Object) NavDrawerType.LOGOUT.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.third_button_color));
        }
        ImageView imageView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // Any other type gets a grey icon tint, so those three types keep their icon's own colors.
        if (!Intrinsics.areEqual((Object) navDrawerModel.getType(), (Object) NavDrawerType.RATE.getType()) && !Intrinsics.areEqual((Object) navDrawerModel.getType(), (Object) NavDrawerType.SHARE.getType()) && !Intrinsics.areEqual((Object) navDrawerModel.getType(), (Object) NavDrawerType.LOGOUT.getType())) {
            binding.icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_20)));
        }
        RequestManager with = Glide.with(binding.getRoot().getContext());
        // The icon name comes from the type, lowercased in the root locale with spaces turned into
        // underscores; type "My Courses" would look up ic_nav_drawer_my_courses.
        String str = StringsKt.replace(navDrawerModel.getType().toLowerCase(Locale.ROOT), " ", "_", false);
        Logger2.debug(CoreUtils.concat("ic_nav_drawer_", str));
        Drawable drawable;
        // If the lookup throws or yields null, the home icon is used, and checkNotNull then
        // requires that fallback to exist.
        try {
            drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_" + str));
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(drawable);
            }
        } catch (Exception unused) {
            drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
            Intrinsics.checkNotNull(drawable);
        }
        // Glide loads the resolved drawable into the icon view.
        with.load(drawable).into(binding.icon);
        // Replaced on each bind, so a recycled row reports its current model.
        binding.getRoot().setOnClickListener(new ClickHandler(this, binding, navDrawerModel, 19));
    }
}
