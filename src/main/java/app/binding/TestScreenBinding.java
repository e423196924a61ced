package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.edudrive.exampur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding shared by several small layouts (store page, cart up-sell rows, live-chat rows, test-submit section rows,
 * folder rows, study-material cards and the video-quality dialog). The slot fields hold each layout's views; callers
 * cast them to the view type of the layout they bound.
 */
public final class TestScreenBinding implements ViewBinding {
    // Which layout this binding was built from.
    public final int kind;
    public final View rootView;
    public final View root;
    public final View container;
    public final View bottomBar;
    public final View footer;
    public final View header;
    public final View content;
    public final View actionText;

    private TestScreenBinding(int kind, View rootView, View root, View container, View bottomBar, View footer, View header, View content, View actionText) {
        this.kind = kind;
        this.rootView = rootView;
        this.root = root;
        this.container = container;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.header = header;
        this.content = content;
        this.actionText = actionText;
    }

    /** fragment_store: empty-state layout (root) and the store list (container). */
    public TestScreenBinding(RelativeLayout rootView, ImageView noItemImage, TextView noItem, LinearLayout noItemLayout, TextView heading, RecyclerView recyclerView) {
        this(0, rootView, noItemLayout, recyclerView, noItemImage, heading, noItem, null, null);
    }

    /** Cart up-sell row: check box, discount price, image, price and title. */
    public TestScreenBinding(RelativeLayout rootView, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title) {
        this(1, rootView, checkBox, title, image, null, discountPrice, price, null);
    }

    /** Cart item card: check box, discount price, image, price and title. */
    public TestScreenBinding(CardView rootView, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title) {
        this(2, rootView, null, title, image, price, discountPrice, checkBox, null);
    }

    /** Live-chat row: comment, name, time and user picture. */
    public TestScreenBinding(CardView rootView, TextView comment, ConstraintLayout chatLayout, TextView name, TextView time, CircularImageView userImage, int kind) {
        this(kind, rootView, userImage, chatLayout, time, name, comment, null, null);
    }

    /** Test-submit section row: answered, marked for review, question count, not visited and section name. */
    public TestScreenBinding(LinearLayout rootView, TextView answered, TextView markedForReview, TextView noOfQuestions, TextView notVisited, TextView sectionName, int kind) {
        this(kind, rootView, null, sectionName, notVisited, noOfQuestions, answered, markedForReview, null);
    }

    /** folder_level_folder_item_layout(_new): thumbnail, folder name and the "view" text that row clicks forward to. */
    public static TestScreenBinding bindListItem(View view) {
        ImageView thumbnail = (ImageView) require(view, R.id.folder_thumbnail);
        TextView name = (TextView) require(view, R.id.folder_name);
        TextView viewText = (TextView) require(view, R.id.folder_view);
        return new TestScreenBinding(5, view, null, viewText, thumbnail, name, null, null, viewText);
    }

    /** horizontal_home_study_material_item: category card, category name and the "view" button. */
    public static TestScreenBinding bindCardItem(View view) {
        CardView card = (CardView) require(view, R.id.study_category_card);
        TextView name = (TextView) require(view, R.id.study_category_name);
        Button viewButton = (Button) require(view, R.id.study_category_view);
        return new TestScreenBinding(6, view, null, viewButton, null, name, null, card, null);
    }

    /** select_quality_layout: the quality list (container) and the close icon (bottomBar). */
    public static TestScreenBinding inflateQualityLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.select_quality_layout, null, false);
        ImageView close = (ImageView) require(view, R.id.close);
        RecyclerView qualities = (RecyclerView) require(view, R.id.qualityButtonRecycler);
        return new TestScreenBinding(7, view, null, qualities, close, null, null, null, null);
    }

    public static TestScreenBinding inflate(LayoutInflater inflater) {
        return inflateQualityLayout(inflater);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public LinearLayout getLinearLayout() {
        return (LinearLayout) this.rootView;
    }

    public RelativeLayout getRelativeLayout() {
        return (RelativeLayout) this.rootView;
    }

    public CardView getCardView() {
        return (CardView) this.rootView;
    }

    // The view with the given id below root; a missing view is a layout error.
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
