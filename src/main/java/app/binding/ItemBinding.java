/*
 * Holds references to the child views of several different layouts in one class, with an integer
 * variant recording which layout an instance came from. Each layout-specific constructor puts its
 * views into the same seven generic slots (root, container, content, icon, title, time, extra) and
 * fixes its own variant, while one constructor takes the variant from the caller. Four static
 * factory methods look up the required child IDs under an inflated root and build the matching
 * variant, throwing if any child is absent. The root accessors use the variant to decide which
 * slot to return and which type to cast it to.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingContext;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.chip.Chip;
import com.razorpay.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;

public final class ItemBinding {
    // Identifies which of the shared layouts this binding holds views for.
    public final int layoutVariant;
    /**
     * The slots below hold different widget types in different variants. For example, titleView is
     * a TextView in variant 10 but a MessageInput in variant 3, so callers must cast according to
     * layoutVariant.
     */
    public final View containerView;
    public final View contentView;
    public final View iconView;
    /**
     * Typed Object rather than View because variant 0 stores a BindingContext here.
     */
    public final Object extraView;
    public final View timeView;
    public final ViewGroup rootView;
    public final View titleView;

    /**
     * Builds variant 10, which bindIconLayout uses. That factory passes the same root LinearLayout
     * as both rootView and containerView.
     */
    public ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull LinearLayout containerView, @NonNull TextView titleView, @NonNull TextView timeView, @NonNull TextView contentView, @NonNull LinearLayout extraView) {
        this.layoutVariant = 10;
        this.rootView = rootView;
        this.iconView = iconView;
        this.containerView = containerView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.extraView = extraView;
    }

    /**
     * These three fields are assigned only by the caller-variant constructor below. Every other
     * constructor leaves them null, and because they are not final they can be reassigned later.
     */
    @NonNull
    public Object firstChild;
    public Object secondChild;
    public Object thirdChild;

    /**
     * Takes the variant from the caller instead of fixing it, and stores each child twice:
     * firstChild as containerView, secondChild as contentView and thirdChild as titleView,
     * alongside the matching child fields. iconView, extraView and timeView are set to null, so
     * code reading them must handle null for instances built here.
     */
    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull View firstChild, @NonNull RecyclerView secondChild, @NonNull TextView thirdChild, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.containerView = firstChild;
        this.contentView = secondChild;
        this.titleView = thirdChild;
        this.iconView = null;
        this.extraView = null;
        this.timeView = null;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }

    /**
     * Variant 8 is the exception here. In that variant rootView holds an inner RelativeLayout
     * while containerView holds the outer CardView, so bindCommentLayout's card is returned
     * through containerView. Every other variant returns rootView.
     */
    public ViewGroup getRoot() {
        return this.layoutVariant == 8 ? (ViewGroup) this.containerView : this.rootView;
    }

    /**
     * Every branch casts rootView to LinearLayout. Call this only when the root really is one, as
     * in variants 5, 7 and 10; otherwise the cast throws ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        return switch (this.layoutVariant) {
            case 5 -> (LinearLayout) this.rootView;
            case 7 -> (LinearLayout) this.rootView;
            default -> (LinearLayout) this.rootView;
        };
    }

    /**
     * Every branch casts rootView to RelativeLayout. That holds for variants 0, 3, 4, 8 and 9; for
     * a LinearLayout, NestedScrollView or CardView root the cast throws ClassCastException.
     */
    @NonNull
    public RelativeLayout getRelativeRoot() {
        return switch (this.layoutVariant) {
            case 0 -> (RelativeLayout) this.rootView;
            case 3 -> (RelativeLayout) this.rootView;
            case 4 -> (RelativeLayout) this.rootView;
            default -> (RelativeLayout) this.rootView;
        };
    }

    /**
     * Variants 2 and 6 have a CardView root and return it. Any other variant returns containerView
     * cast to CardView, which succeeds for variant 8 (its card is stored there) and throws
     * ClassCastException wherever containerView holds another widget.
     */
    @NonNull
    public CardView getCardRoot() {
        return switch (this.layoutVariant) {
            case 2 -> (CardView) this.rootView;
            case 6 -> (CardView) this.rootView;
            default -> (CardView) this.containerView;
        };
    }

    /**
     * Each required child is looked up in turn, and the next lookup runs only if the previous one
     * returned non-null. The first absent ID therefore ends the chain and falls through to the
     * throw.
     */
    @NonNull
    public static ItemBinding bindIconLayout(@NonNull View rootView) {
        // id always holds the ID currently being looked up. When a lookup fails, the code after
        // the chain uses it to name exactly the missing view.
        int id = R.id.icon;
        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
        if (iconView != null) {
            // The root itself fills the container slot, so containerView and rootView end up as
            // the same LinearLayout. This cast throws ClassCastException if the inflated root is
            // another type.
            LinearLayout containerView = (LinearLayout) rootView;
            id = com.edudrive.exampur.R.id.upcomingtext;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.upcomingtext);
            if (titleView != null) {
                id = com.edudrive.exampur.R.id.viewpdfbutton;
                TextView timeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.viewpdfbutton);
                if (timeView != null) {
                    id = com.edudrive.exampur.R.id.youtubelive_title;
                    TextView contentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.youtubelive_title);
                    if (contentView != null) {
                        id = com.edudrive.exampur.R.id.youtubevideobutton;
                        LinearLayout extraView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.youtubevideobutton);
                        if (extraView != null) {
                            return new ItemBinding((LinearLayout) rootView, iconView, containerView, titleView, timeView, contentView, extraView);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full resource name; for example, a failed title lookup yields a message ending in the
        // upcomingtext entry's name. That message is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds variant 4 by checking, in order, a back image, a fullscreen image, a loading
     * LinearLayout, a PDFView, a ProgressBar and a progress text under a RelativeLayout root.
     */
    @NonNull
    public static ItemBinding bindPdfLayout(@NonNull View rootView) {
        int id = com.edudrive.exampur.R.id.back;
        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.back);
        if (iconView != null) {
            id = com.edudrive.exampur.R.id.fullscreen;
            ImageView timeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.fullscreen);
            if (timeView != null) {
                id = com.edudrive.exampur.R.id.loading;
                LinearLayout containerView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.loading);
                if (containerView != null) {
                    id = com.edudrive.exampur.R.id.pdf_view;
                    PDFView contentView = (PDFView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.pdf_view);
                    if (contentView != null) {
                        id = com.edudrive.exampur.R.id.progress;
                        ProgressBar extraView = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.progress);
                        if (extraView != null) {
                            id = com.edudrive.exampur.R.id.progress_text;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.progress_text);
                            if (titleView != null) {
                                // The arguments follow the variant-4 constructor's order: back
                                // goes to iconView, fullscreen to timeView, the PDFView to
                                // contentView and the progress text to titleView.
                                return new ItemBinding((RelativeLayout) rootView, iconView, timeView, containerView, contentView, extraView, titleView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds variant 8, whose inflated root is a CardView. The root is cast only after the first
     * three lookups succeed, so a missing child is reported before any ClassCastException.
     */
    @NonNull
    public static ItemBinding bindCommentLayout(@NonNull View rootView) {
        int id = com.edudrive.exampur.R.id.comment;
        TextView iconView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.comment);
        if (iconView != null) {
            id = com.edudrive.exampur.R.id.live_chat_layout;
            RelativeLayout containerView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.live_chat_layout);
            if (containerView != null) {
                id = com.edudrive.exampur.R.id.name;
                TextView contentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.name);
                if (contentView != null) {
                    CardView rootCard = (CardView) rootView;
                    id = R.id.time;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.time);
                    if (titleView != null) {
                        id = com.edudrive.exampur.R.id.user_image;
                        ImageView timeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.user_image);
                        if (timeView != null) {
                            // Resolves to the variant-8 constructor. The root card goes to both
                            // containerView and contentView, and live_chat_layout becomes
                            // rootView. The comment text becomes titleView, name becomes timeView,
                            // time becomes extraView and user_image becomes iconView.
                            return new ItemBinding(rootCard, iconView, containerView, contentView, rootCard, titleView, timeView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds variant 9 from six required children. The view and view1 lookups accept any View type
     * because no cast is applied to them.
     */
    @NonNull
    public static ItemBinding bindChatLayout(@NonNull View rootView) {
        int id = com.edudrive.exampur.R.id.chat;
        TextView containerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.chat);
        if (containerView != null) {
            id = com.edudrive.exampur.R.id.chat_list;
            RecyclerView contentView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.chat_list);
            if (contentView != null) {
                id = com.edudrive.exampur.R.id.header_layout;
                RelativeLayout iconView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.header_layout);
                if (iconView != null) {
                    id = com.edudrive.exampur.R.id.view;
                    View titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.view);
                    if (titleView != null) {
                        id = com.edudrive.exampur.R.id.view1;
                        View timeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.view1);
                        if (timeView != null) {
                            id = com.edudrive.exampur.R.id.view_all_comments;
                            TextView extraView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.edudrive.exampur.R.id.view_all_comments);
                            if (extraView != null) {
                                // Because this call matches the variant-9 constructor, the local
                                // names differ from the slots they fill. The chat text becomes
                                // titleView, chat_list becomes containerView, header_layout
                                // becomes iconView, view becomes contentView, view1 becomes
                                // extraView and view_all_comments becomes timeView.
                                return new ItemBinding((RelativeLayout) rootView, containerView, contentView, iconView, titleView, timeView, extraView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 0 is a RelativeLayout root with a RecyclerView in containerView, a Button in
     * contentView and a BindingContext in extraView.
     */
    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView timeView, @NonNull RecyclerView containerView, @NonNull Button contentView, @NonNull BindingContext extraView) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.containerView = containerView;
        this.contentView = contentView;
        this.extraView = extraView;
    }

    /**
     * Variant 1 is the only one with a NestedScrollView root. None of the typed root accessors can
     * cast it, but getRoot returns it as a ViewGroup.
     */
    public ItemBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout iconView, @NonNull TextView titleView, @NonNull TextView timeView, @NonNull EditText containerView, @NonNull Button contentView, @NonNull TextView extraView) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.containerView = containerView;
        this.contentView = contentView;
        this.extraView = extraView;
    }

    /**
     * Variant 2 keeps a second, inner CardView in containerView, separate from the root card that
     * getCardRoot returns.
     */
    public ItemBinding(@NonNull CardView rootView, @NonNull CardView containerView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView timeView, @NonNull FrameLayout contentView, @NonNull TextView extraView) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.containerView = containerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.extraView = extraView;
    }

    /**
     * Variant 3 holds chat widgets: a MessageInput in titleView, a MessagesList in timeView, a
     * RecordButton in iconView and a RecordView in contentView.
     */
    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull MessageInput titleView, @NonNull MessagesList timeView, @NonNull RecordButton iconView, @NonNull RelativeLayout containerView, @NonNull RecordView contentView, @NonNull GifImageView extraView) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.containerView = containerView;
        this.contentView = contentView;
        this.extraView = extraView;
    }

    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView, @NonNull ImageView timeView, @NonNull LinearLayout containerView, @NonNull PDFView contentView, @NonNull ProgressBar extraView, @NonNull TextView titleView) {
        this.layoutVariant = 4;
        this.rootView = rootView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.containerView = containerView;
        this.contentView = contentView;
        this.extraView = extraView;
        this.titleView = titleView;
    }

    /**
     * Variant 5 places the RecyclerView in containerView and the SwipeRefreshLayout in extraView.
     * The latter must be cast back from Object before use.
     */
    public ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull LinearLayout iconView, @NonNull LinearLayout contentView, @NonNull TextView timeView, @NonNull RecyclerView containerView, @NonNull SwipeRefreshLayout extraView) {
        this.layoutVariant = 5;
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.containerView = containerView;
        this.extraView = extraView;
    }

    /**
     * Variant 6 puts a Chip in containerView and an inner CardView in extraView, distinct from the
     * root card that getCardRoot returns.
     */
    public ItemBinding(@NonNull CardView rootView, @NonNull Chip containerView, @NonNull CardView extraView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull Button contentView, @NonNull TextView timeView) {
        this.layoutVariant = 6;
        this.rootView = rootView;
        this.containerView = containerView;
        this.extraView = extraView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.timeView = timeView;
    }

    /**
     * Variant 7 stores a GifImageView in containerView under a LinearLayout root, and that root
     * can be read through getLinearRoot.
     */
    public ItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView containerView, @NonNull Button contentView, @NonNull TextView titleView, @NonNull LinearLayout extraView, @NonNull ImageView iconView, @NonNull TextView timeView) {
        this.layoutVariant = 7;
        this.rootView = rootView;
        this.containerView = containerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.extraView = extraView;
        this.iconView = iconView;
        this.timeView = timeView;
    }

    /**
     * The outer CardView comes first and lands in containerView, while the RelativeLayout that
     * becomes rootView is the third parameter.
     */
    public ItemBinding(@NonNull CardView containerView, @NonNull TextView titleView, @NonNull RelativeLayout rootView, @NonNull TextView timeView, @NonNull CardView contentView, @NonNull TextView extraView, @NonNull ImageView iconView) {
        this.layoutVariant = 8;
        this.containerView = containerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.extraView = extraView;
        this.rootView = rootView;
    }

    /**
     * Variant 9, which bindChatLayout builds. contentView and extraView are plain Views with no
     * narrower type.
     */
    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView, @NonNull RecyclerView containerView, @NonNull RelativeLayout iconView, @NonNull View contentView, @NonNull View extraView, @NonNull TextView timeView) {
        this.layoutVariant = 9;
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerView = containerView;
        this.contentView = contentView;
        this.extraView = extraView;
        this.timeView = timeView;
    }
}
