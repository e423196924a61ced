/*
 * Shows test series as horizontal home-screen cards, reading straight from the list passed in.
 * onCreateViewHolder inflates the card layout and checks that its thumbnail, title and button
 * children exist before wrapping them in a binding. onBindViewHolder fills each card from the
 * model at its position and wires two click handlers, each carrying the adapter and the item. The
 * list is held by reference, so changes made to it appear only after the adapter is notified.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseCardBinding3;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.edudrive.exampur.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class HomeTestSeriesAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final TestSeriesClickListener listener;
    public final List<TestSeriesModel> items;

    public HomeTestSeriesAdapter(List<TestSeriesModel> items, MainActivity activity, TestSeriesClickListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public CourseCardBinding3 binding;

        public TestSeriesViewHolder(CourseCardBinding3 itemBinding) {
            super(itemBinding.cardA);
            this.binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestSeriesViewHolder holder = (TestSeriesViewHolder) viewHolder;
        TestSeriesModel item = items.get(position);

        AppUtils.loadImage(activity, holder.binding.imageView, item.getLogo());
        holder.binding.titleText.setText(item.getTitle());
        // A TextView only scrolls a marquee ellipsis while it is selected, so marking the title
        // selected lets long titles scroll.
        holder.binding.titleText.setSelected(true);
        // The whole card and the view button get separate handlers, and each is given the adapter
        // and this item.
        holder.binding.cardB.setOnClickListener(new ClickDispatcher2(this, item, 29));
        holder.binding.button.setOnClickListener(new DetailsClickListener(this, item, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_test_series_item, parent, false);
        CardView cardView = (CardView) view;
        // id follows the child being looked up, so the exception below names the first child
        // missing from the layout.
        int id = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (imageView != null) {
            id = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (textView != null) {
                id = R.id.viewButton;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                if (button != null) {
                    CourseCardBinding3 binding = new CourseCardBinding3(cardView, cardView, imageView, textView, button, 2);
                    return new TestSeriesViewHolder(binding);
                }
            }
        }
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods and only types the listener field.
     */
    public interface TestSeriesClickListener { }
}
