package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

/**
 * Binding shared by several two-child layouts, told apart by kind: the pricing-plans sheet (pricing_plans_sheet, its list),
 * a web page with pull-to-refresh, shorts with a no-data view, a quiz navigation number, a course section, a grid tile,
 * a broadcast message list. Each child is read under the name its user gives it; getRoot gives the root as the type asked for.
 */
public final class PricingPlansBinding {
    public final int kind;
    public final View rootView;
    public final View root;
    public final Object swipeRefresh;
    public final Object noData;
    public final Object container;
    public final Object recycler;
    public final Object icon;
    public final Object input;
    public final Object webView;
    public final Object pager;
    public final Object questionNumber;
    public final Object title;
    public final Object text;
    public final Object messagesList;
    public final RecyclerView recyclerView;
    public final RecyclerView pricingPlansList;
    public final RecyclerView plansList;
    public final RecyclerView pricingList;

    public PricingPlansBinding(View rootView, Object first, Object second, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.root = rootView;
        this.swipeRefresh = first;
        this.noData = first;
        this.container = first;
        this.recycler = first;
        this.icon = first;
        this.input = first;
        this.webView = second;
        this.pager = second;
        this.questionNumber = second;
        this.title = second;
        this.text = second;
        this.messagesList = second;
        RecyclerView list = first instanceof RecyclerView ? (RecyclerView) first : null;
        this.recyclerView = list;
        this.pricingPlansList = list;
        this.plansList = list;
        this.pricingList = list;
    }

    /** Inflates the pricing-plans sheet: a title over the list of plans. */
    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.pricing_plans_sheet, null, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            return new PricingPlansBinding(view, recyclerView, title, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) this.rootView;
    }
}
