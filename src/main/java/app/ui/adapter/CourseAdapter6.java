/*
 * RecyclerView adapter that shows course cards from a list held by an AsyncListDiffer, so callers
 * submit lists to differ and both the count and each bind read its current list. A bind fills the
 * name, price, feature texts and two images, fixes the visibility of several controls, labels the
 * course button by paid state and wires the button and card clicks. The diff callback comes lazily
 * from CourseSupplier.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

import app.binding.CourseCardBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.listeners.ClickDispatcher;
import app.alerts.AppConfig;
import app.util.AppUtils;
import views.ViewInflater;

import java.util.Objects;

public final class CourseAdapter6 extends RecyclerView.Adapter<CourseAdapter6.CourseViewHolder> {

    /**
     * Must stay above differ: field initializers run top to bottom, and differ's initializer calls
     * factory.getValue(), which would fail on a still-null field.
     */
    public final Lazy factory = LazyKt.lazy(CourseSupplier.INSTANCE);

    /**
     * Read once when the adapter is built; later config changes don't reach this adapter.
     */
    public final String defaultLabel = AppConfig.getBuyNowText();

    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, (CourseDiffer) factory.getValue());

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        // Position indexes the differ's current snapshot, which can lag a newly submitted list
        // until its background diff finishes.
        CourseModel item = differ.getCurrentList().get(position);
        CourseCardBinding binding = holder.binding;
        Context context = ((CardView) binding.cardRoot).getContext();
        binding.shareLayout.setVisibility(View.GONE);
        ((TextView) binding.recyclerTwo).setText(item.getCourseName());
        ((TextView) binding.recyclerTwo).setSelected(true);
        binding.priceText.setText(AppUtils.pickPrice(item.getPrice(), item.getPriceWithoutGst(), false));

        binding.feature1Text.setText(item.getCourseFeature1());
        binding.feature2Text.setText(item.getCourseFeature2());
        binding.instructorText.setText(item.getCourseFeature3());
        binding.teacherNameText.setText(item.getCourseFeature4());
        binding.statusText.setText(item.getCourseFeature5());
        binding.priceLayout.setVisibility(View.GONE);

        AppUtils.loadImage(context, (ImageView) binding.headerView, item.getCourseThumbnail());
        AppUtils.loadImage(context, binding.thumbnailImage, item.getExamLogo());

        // The checks short-circuit, so parseInt only sees non-empty text, but it still needs plain
        // digits: a value such as "2 live" would throw NumberFormatException.
        if (item.getLiveClassCount() != null && !item.getLiveClassCount().isEmpty() && Integer.parseInt(item.getLiveClassCount()) > 0) {
            binding.backButton.setVisibility(View.VISIBLE);
        } else {
            binding.backButton.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(item.getGifdisplay())) {
            // Only a literal "0" hides the GIF view; a null or empty value leaves its visibility
            // as it was.
            if("0".equals(item.getGifdisplay())) {
                ((ImageView) binding.playerContainer).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.playerContainer).setVisibility(View.VISIBLE);
            }
        }

        binding.viewDetailsButton.setVisibility(View.GONE);
        binding.teacherLayout.setVisibility(View.GONE);
        binding.courseButton.setVisibility(View.VISIBLE);
        ((Button) binding.recyclerOne).setVisibility(View.GONE);
        ((Button) binding.webView).setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);
        ((ImageView) binding.playerContainer).setVisibility(View.GONE);

        ((CardView) binding.cardRoot).getContext();
        // isPaid "1" gives "View Course"; any other value, null included, gives the configured buy
        // label.
        binding.courseButton.setText(Objects.equals("1", item.getIsPaid()) ? "View Course" : defaultLabel);
        binding.courseButton.setEnabled(true);

        // New listeners on each bind capture this item and context, so a recycled holder acts on
        // the item bound last.
        binding.courseButton.setOnClickListener(new app.listeners.ClickActionListener(item, context, this, 20));
        ((CardView) binding.cardContainer).setOnClickListener(new ClickDispatcher(binding, 29));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(android.view.View itemView) {
            super(itemView);
            binding = CourseCardBinding.bind(itemView);
        }
    }
}
