/*
 * Shows a mixed list of folders and courses in a RecyclerView. getItemViewType maps an item whose
 * type is "folder", in any letter case, to view type 0 and every other item to 1.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it by holder class:
 * folders get a thumbnail, a name and three click listeners, while courses get price, MRP,
 * discount, badge and paid-state views plus their own click listeners. The item list and the share
 * setting are shared by all rows, and the share setting is read once when the adapter is built.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExamCardBinding;
import app.binding.TestScreenBinding;
import app.callbacks.BaseView;
import app.callbacks.DynamicLinkView;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import app.alerts.AppConfig;
import helpers.LayoutInflaterHelper;
import app.listeners.ClickActionListener;
import app.support.CoreUtils;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks for a course tap, for the course's info action and for sharing a course, on top of
     * BaseView.
     */
    public interface CourseListener extends BaseView {
        void onCourseClick(CourseModel courseModel);

        void onCourseInfoClick(CourseModel courseModel);

        void onCourseShare(CourseModel courseModel);
    }

    /**
     * Starts empty; getItemViewType, getItemCount and onBindViewHolder all index this list, and
     * the adapter never calls a notify method itself, so callers that replace or change it must
     * notify the RecyclerView.
     */
    public ArrayList<CourseModel> items;
    public final CourseListener listener;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Read once from AppConfig in the constructor; decides whether every course card shows its
     * info layout.
     */
    public final boolean showEditButton;
    /**
     * View type returned for every non-folder item; 0 is the folder type.
     */
    public final int folderViewType = 1;


    /**
     * Holds a folder row, bound through TestScreenBinding.bindListItem.
     */
    public final class FolderHolder extends RecyclerView.ViewHolder {

        public final TestScreenBinding binding;

        public FolderHolder(View view) {
            super(view);
            this.binding = TestScreenBinding.bindListItem(view);
        }
    }

    /**
     * Holds a course card whose children are all checked before the binding is built.
     */
    public final class CourseHolder extends RecyclerView.ViewHolder {

        public final ExamCardBinding binding;

        public CourseHolder(View view) {
            super(view);
            // Each lookup first stores the ID it is about to seek in missingId, so when a child is
            // absent the exception names that child. For example, if R.id.price is missing, the
            // chain stops there with missingId equal to R.id.price.
            int missingId = R.id.discount_percentage;
            TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.free;
                    Button freeButton = (Button) ViewBindings.findChildViewById(view, R.id.free);
                    if (freeButton != null) {
                        missingId = com.razorpay.R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                        if (imageView != null) {
                            missingId = R.id.new_batch_tag;
                            ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                            if (newBatchTag != null) {
                                missingId = R.id.price;
                                TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                if (priceView != null) {
                                    missingId = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                    if (priceLayout != null) {
                                        missingId = R.id.share;
                                        ImageView shareView = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                        if (shareView != null) {
                                            missingId = R.id.share_layout;
                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                            if (shareLayout != null) {
                                                missingId = R.id.share_tv;
                                                TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                                if (shareText != null) {
                                                    missingId = R.id.tags;
                                                    RecyclerView tagsView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags);
                                                    if (tagsView != null) {
                                                        missingId = com.razorpay.R.id.title;
                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                        if (titleView != null) {
                                                            missingId = R.id.view;
                                                            Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                                            if (viewButton != null) {
                                                                // Reached only when all thirteen children are found;
                                                                // the root is cast to LinearLayout, so the layout's
                                                                // root must be one.
                                                                this.binding = new ExamCardBinding(
                                                                        (LinearLayout) view, discountPercentage, discountPrice, freeButton, imageView,
                                                                        newBatchTag, priceView, priceLayout, shareView, shareLayout,
                                                                        shareText, tagsView, titleView, viewButton);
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
                    }
                }
            }
            // Any lookup that returned null falls through to here.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * The share setting is read here once, so a later change in AppConfig does not affect an
     * adapter that already exists.
     */
    public FolderCourseAdapter(CourseListener courseListener, DynamicLinkView dynamicLinkView) {
        this.listener = courseListener;
        this.dynamicLinkListener = dynamicLinkView;
        this.items = new ArrayList<>();
        this.showEditButton = AppConfig.isCourseDynamicLinkSharing();
    }

    @Override
    public final int getItemViewType(int position) {
        // getType must not return null here, because toLowerCase is called on the result directly.
        String type = ((CourseModel) this.items.get(position)).getType();
        String lowerCase = type.toLowerCase(Locale.ROOT);
        // Locale.ROOT keeps the lowercasing independent of the device language, so "Folder" and
        // "FOLDER" both give 0.
        return Objects.equals(lowerCase, "folder") ? 0 : this.folderViewType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // View type 0 inflates the folder layout; any other value inflates the course layout,
        // whose children CourseHolder then checks. The trailing string is passed to the inflate
        // helper as it stands.
        return type == 0 ? new FolderHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.folder_level_folder_item_layout, viewGroup, false, "inflate(...)"))
                : new CourseHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.folder_level_course_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, which gives the same split as the view type because
        // onCreateViewHolder chose the class from that type.
        if (holder instanceof FolderHolder) {
            FolderHolder folderHolder = (FolderHolder) holder;
            final CourseModel courseModel = (CourseModel) this.items.get(position);
            final TestScreenBinding binding = folderHolder.binding;
            // The folder row shows the thumbnail and name. Its listener built from this adapter
            // and the model takes mode 0; the same class takes mode 1 for the course info layout
            // further down.
            AppUtils.loadImage(binding.getLinearLayout().getContext(), (ImageView) binding.bottomBar, courseModel.getCourseThumbnail());
            ((TextView) binding.footer).setText(courseModel.getCourseName());
            ((TextView) binding.container).setOnClickListener(new CourseClickListener5(this, courseModel, 0));
            ((ImageView) binding.bottomBar).setOnClickListener(new ProxyClickListener(binding, 2));
            // The two binding-only listeners both take the code 2.
            binding.getLinearLayout().setOnClickListener(new HolderClickListener(binding, 2));
        } else if (holder instanceof CourseHolder) {
            CourseHolder courseHolder = (CourseHolder) holder;
            final CourseModel courseModel2 = (CourseModel) this.items.get(position);
            final ExamCardBinding binding2 = courseHolder.binding;
            ((TextView) binding2.extraHolder).setText(courseModel2.getCourseName());
            AppUtils.loadImage(binding2.getRoot().getContext(), (ImageView) binding2.imageHolder, courseModel2.getCourseThumbnail());
            // A price of "-3" or "-10", or an isPaid of "1", hides the body layout here; the
            // isPaid check further down runs later and sets the same view again.
            if (Objects.equals("-3", courseModel2.getPrice())
                    || Objects.equals("-10", courseModel2.getPrice())
                    || Objects.equals("1", courseModel2.getIsPaid())) {
                binding2.bodyLayout.setVisibility(View.GONE);
            } else {
                binding2.bodyLayout.setVisibility(View.VISIBLE);
            }
            ((TextView) binding2.subtitleView)
                    .setText(CoreUtils.newBuilder("\u20b9 ").append(AppUtils.pickPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false)).toString());
            // The MRP is shown struck through only when it is above the selling price.
            if (!AppUtils.isNullOrEmpty(courseModel2.getMrp())
                    && !Objects.equals(courseModel2.getMrp(), "0")
                    && Integer.parseInt(courseModel2.getMrp()) > Integer.parseInt(AppUtils.pickPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false))
                    && !Objects.equals(courseModel2.getMrp(), courseModel2.getPrice())) {
                ((TextView) binding2.priceView).setVisibility(View.VISIBLE);
                // Both the MRP and the picked price must parse as integers, or parseInt throws.
                // For example, an MRP of "999" against a picked price of "499" passes all four
                // tests, so the struck-through "₹ 999" and the discount text both show.
                binding2.titleView.setVisibility(View.VISIBLE);
                ((TextView) binding2.priceView).setText(CoreUtils.newBuilder("\u20b9 ").append(courseModel2.getMrp()).toString());
                TextView textView = (TextView) binding2.priceView;
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it in keeps the view's other
                // paint flags.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                // The discount is computed from the MRP and the raw price field, not from the
                // picked price used in the test above.
                binding2.titleView.setText(AppUtils.getDiscountPercent(courseModel2.getMrp(), courseModel2.getPrice()));
            } else {
                ((TextView) binding2.priceView).setVisibility(View.GONE);
                // Hidden together with the MRP when the test above fails.
                binding2.titleView.setVisibility(View.GONE);
            }
            ((RecyclerView) binding2.listView).setVisibility(View.GONE);
            // The animated new-batch badge shows only when gifdisplay is exactly "1"; any other
            // value hides it.
            if (!AppUtils.isNullOrEmpty(courseModel2.getGifdisplay())) {
                if (courseModel2.getGifdisplay().equals("1")) {
                    Glide.with(binding2.getRoot().getContext()).asGif()
                            .load(Integer.valueOf(R.drawable.newbatch))
                            .into((ImageView) binding2.leftIcon);
                    ((ImageView) binding2.leftIcon).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding2.leftIcon).setVisibility(View.GONE);
                }
            } else {
                ((ImageView) binding2.leftIcon).setVisibility(View.GONE);
            }
            // Runs after the price-based check above, so isPaid alone decides the body layout's
            // final visibility. "0" shows it and hides one button; any other value hides it and
            // shows that button.
            if (Objects.equals(courseModel2.getIsPaid(), "0")) {
                binding2.bodyLayout.setVisibility(View.VISIBLE);
                ((Button) binding2.playerView).setVisibility(View.GONE);
                // Within this branch isPaid is already "0", so only a price of "-10" makes this
                // button visible.
                if (Objects.equals("-10", courseModel2.getPrice())
                        && Objects.equals("0", courseModel2.getIsPaid())) {
                    ((Button) binding2.rightIcon).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding2.rightIcon).setVisibility(View.GONE);
                }
            } else {
                binding2.bodyLayout.setVisibility(View.GONE);
                ((Button) binding2.playerView).setVisibility(View.VISIBLE);
            }
            ((Button) binding2.playerView).setOnClickListener(new CourseClickListener6(this, courseModel2));
            ((Button) binding2.rightIcon).setOnClickListener(new ClickActionListener(binding2, courseModel2, this, 16));
            // Uses the same listener class as the button above, built through its other
            // constructor, which takes its arguments in a different order.
            binding2.getRoot().setOnClickListener(new CourseClickListener6(courseModel2, this));
            // Applies the setting read once in the constructor, so every course card follows it
            // the same way.
            if (this.showEditButton) {
                binding2.infoLayout.setVisibility(View.VISIBLE);
            } else {
                binding2.infoLayout.setVisibility(View.GONE);
            }
            // The same listener class that takes mode 0 on folder rows takes mode 1 here.
            binding2.infoLayout.setOnClickListener(new CourseClickListener5(this, courseModel2, 1));
        }
    }
}
