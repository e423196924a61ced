/*
 * Shows one numbered cell per test question in a navigation panel. Each bind sets the 1-based
 * number and resets the background to the unattempted drawable, then refines it by the item's
 * state: 1 unattempted, 2 attempted with white text, 3 attempted with white text and the extra
 * image shown. The holder looks up its two child views once when created.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestNavModel;
import com.edudrive.exampur.R;

import app.binding.NoDataBinding;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class TestNavAdapter extends RecyclerView.Adapter {
    public final List<TestNavModel> items;

    public TestNavAdapter(List<? extends TestNavModel> items) {
        // Unchecked cast of the caller's list, kept by reference; getItemCount follows it.
        this.items = (List<TestNavModel>) items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestNavModel testNavModel = this.items.get(position);
        NoDataBinding noDataBinding = ((TestNavViewHolder) holder).binding;
        // Position 0 shows "1".
        noDataBinding.questionNumber.setText(String.valueOf(position + 1));
        // Default for any state other than 1, 2 or 3, which the chain below leaves as is.
        noDataBinding.questionNumber.setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
        int state = testNavModel.getState();
        if (state == 1) {
            noDataBinding.questionNumber.setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
            noDataBinding.image.setVisibility(View.GONE);
        } else if (state == 2) {
            noDataBinding.questionNumber.setBackgroundResource(R.drawable.ic_test_attempted_ui2);
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            noDataBinding.questionNumber.setTextColor(-1);
            noDataBinding.image.setVisibility(View.GONE);
        } else if (state == 3) {
            noDataBinding.questionNumber.setTextColor(-1);
            noDataBinding.questionNumber.setBackgroundResource(R.drawable.ic_test_attempted_ui2);
            noDataBinding.image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestNavViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.test_ui_2_section_item_dialog_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;

        public TestNavViewHolder(View view) {
            super(view);
            // Tracks which lookup is running so the error names the missing id; the image id comes
            // from the com.razorpay R class.
            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.question_number;
                TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, R.id.question_number);
                if (questionNumber != null) {
                    RelativeLayout layout = (RelativeLayout) view;
                    // The root must be a RelativeLayout; it is passed for two of the binding's
                    // arguments.
                    this.binding = new NoDataBinding(layout, image, questionNumber, layout);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
