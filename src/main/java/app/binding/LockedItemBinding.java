/*
 * Holds the views of a locked item: an icon, a lock image, a time text, a title and a view label
 * inside a RelativeLayout root. bindLockedItem looks up each required child in turn and builds the
 * binding with variant 1 on success; otherwise it throws, naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.razorpay.R;

public final class LockedItemBinding {
    public final ImageView lockView;
    public final TextView timeView;
    public final TextView viewLabel;
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final int layoutVariant;

    public LockedItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconView, @NonNull ImageView lockView, @NonNull TextView timeView, @NonNull TextView titleView, @NonNull TextView viewLabel, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.lockView = lockView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.viewLabel = viewLabel;
    }

    /**
     * Both branches return rootLayout, so the result never depends on layoutVariant.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return switch (this.layoutVariant) {
            case 0 -> this.rootLayout;
            default -> this.rootLayout;
        };
    }

    @NonNull
    public static LockedItemBinding bindLockedItem(@NonNull View rootView) {
        int id = R.id.icon;
        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
        if (iconView != null) {
            id = com.edudrive.exampur.R.id.lock;
            ImageView lockView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.lock);
            if (lockView != null) {
                // main_layout must be present for binding to succeed. However, the LinearLayout
                // found is neither passed to the constructor nor stored.
                id = com.edudrive.exampur.R.id.main_layout;
                LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.main_layout);
                if (mainLayout != null) {
                    id = R.id.time;
                    TextView timeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.time);
                    if (timeView != null) {
                        id = R.id.title;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
                        if (titleView != null) {
                            id = com.edudrive.exampur.R.id.view;
                            TextView viewLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.view);
                            if (viewLabel != null) {
                                // Casts the root to RelativeLayout, which throws
                                // ClassCastException for any other root type, and fixes the
                                // variant at 1 instead of taking it from the caller.
                                return new LockedItemBinding((RelativeLayout) rootView, iconView, lockView, timeView, titleView, viewLabel, 1);
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that returned null. getResourceName converts it into the
        // resource name that the NullPointerException message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
