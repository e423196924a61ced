/*
 * Lists the pricing plans of one course, one row per entry of its plan list. Each row shows the
 * price, the validity period and, when present and non-zero, a struck-through MRP, on backgrounds
 * that alternate by position. A tap goes to a ClickActionListener that carries the row binding,
 * this adapter and the plan. The holder finds the three text views by id and wraps them in a
 * binding, and fails when the holder is created if any of them is missing.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;
import app.binding.NoNetworkBinding;

public class CoursePricingPlansAdapter extends RecyclerView.Adapter<CoursePricingPlansAdapter.PricingPlanViewHolder> {
    public PricingPlanListener listener;
    public final CourseModel course;

    public interface PricingPlanListener {
        void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
    }

    public CoursePricingPlansAdapter(CourseModel model, PricingPlanListener listener) {
        this.course = model;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PricingPlanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PricingPlanViewHolder(
                LayoutInflaterHelper.inflate(viewGroup, R.layout.course_pricing_plan_item, viewGroup, false, "inflate(...)")
        );
    }

    @Override
    public void onBindViewHolder(@NonNull PricingPlanViewHolder planViewHolder, int position) {
        // The plan list is read from the course on every bind and for the count, so it must not
        // shrink without notifying the adapter.
        CoursePricingPlansModel plan = this.course.getPricingPlans().get(position);
        NoNetworkBinding binding = planViewHolder.binding;

        // Even rows are white and odd rows are grey. The else-if covers every non-negative
        // position, so each bind resets the colour of a recycled row.
        if (position % 2 == 0)
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        else if (position % 2 == 1)
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));

        ((TextView) binding.priceText).setText(new StringBuilder("₹ ").append(plan.getPrice()).toString());
        ((TextView) binding.validityText).setText(new StringBuilder("for ").append(plan.getValidity()).append(' ').append(AppUtils.isNullOrEmpty(plan.getValidity_type()) ? "months" : plan.getValidity_type()).toString());
        // MRP is hidden for null, empty or the exact string "0", but a value like "0.00" is still
        // shown struck through. On the validity line above, a validity of 6 with an empty type
        // reads "for 6 months".
        if (AppUtils.isNullOrEmpty(plan.getMrp()) || plan.getMrp().equals("0")) {
            ((TextView) binding.mrpText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.mrpText).setVisibility(View.VISIBLE);
            ((TextView) binding.mrpText).setText(new StringBuilder("₹ ").append(plan.getMrp()).toString());
            ((TextView) binding.mrpText).setPaintFlags(((TextView) binding.mrpText).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A new listener is attached on every bind, so a recycled row always carries the plan for
        // its current position.
        binding.getRoot().setOnClickListener(new ClickActionListener(binding, this, plan, 12));
    }

    public int getItemCount() {
        // Calling size on a null plan list throws here, so the course must have a list, even an
        // empty one.
        return this.course.getPricingPlans().size();
    }

    public final class PricingPlanViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final NoNetworkBinding binding;

        public PricingPlanViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            
            // id always holds the id currently being looked up, so the exception at the end names
            // the first view that was not found.
            int id = R.id.mrp;

            TextView mrpText= (TextView)ViewBindings.findChildViewById(rootView, R.id.mrp);
            if (mrpText != null){
                id = R.id.price;
                TextView priceText= (TextView)ViewBindings.findChildViewById(rootView, R.id.price);
                if (priceText != null){
                    id = R.id.validity;
                    TextView validityText= (TextView)ViewBindings.findChildViewById(rootView, R.id.validity);
                    if (validityText != null) {
                        // The root view must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        binding = new NoNetworkBinding((RelativeLayout)rootView, mrpText, priceText, validityText, 9);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

}
