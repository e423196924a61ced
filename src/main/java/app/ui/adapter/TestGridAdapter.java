/*
 * Shows a test's question navigator as numbered cells, one per TestNavModel. Each cell is styled
 * by the question's state and by the test UI type in TestUiResolver. onCreateViewHolder picks the
 * cell layout from that UI type. onBindViewHolder first applies the unattempted look, then
 * overrides it for states 2, 3 and 1, and attaches an ItemClickListener carrying the position and
 * code 13.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.TestUiResolver;
import app.listeners.ItemClickListener;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestUiTypes;
import com.edudrive.exampur.R;
import views.ViewInflater;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter {
    public final TestActivity activity;
    public final List<TestNavModel> items;
    public final TestUiResolver uiResolver;

    public TestGridAdapter(List<TestNavModel> list, TestActivity testActivity, TestUiResolver testUiResolver) {
        this.items = list;
        this.activity = testActivity;
        this.uiResolver = testUiResolver;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
        // Numbers are 1-based. Position 99 shows "100", and three characters drop the size from 14
        // to 12 sp (unit 2 is SP).
        gridViewHolder.numberText.setText(String.valueOf(position + 1));
        if (gridViewHolder.numberText.getText().length() > 2) {
            gridViewHolder.numberText.setTextSize(2, 12.0f);
        } else {
            gridViewHolder.numberText.setTextSize(2, 14.0f);
        }
        TestUiResolver testUiResolver = this.uiResolver;
        // The unattempted drawable is applied first so that a recycled cell does not keep another
        // question's background.
        gridViewHolder.numberText.setBackgroundResource(testUiResolver.getTestUiResId("ic_test_unattempted", gridViewHolder.container.getContext()));
        gridViewHolder.container.setOnClickListener(new ItemClickListener(this, position, 13));
        // State 2 (attempted): white text (-1 is opaque white), attempted drawable, mark icon
        // hidden.
        if (this.items.get(position).getState() == 2) {
            gridViewHolder.numberText.setBackgroundResource(testUiResolver.getTestUiResId("ic_test_attempted", gridViewHolder.container.getContext()));
            gridViewHolder.numberText.setTextColor(-1);
            gridViewHolder.markImage.setVisibility(View.GONE);
            return;
        }
        // State 3: CTET and GATE show their own marked-for-review drawable. Every other type shows
        // the attempted drawable with the mark icon visible.
        if (this.items.get(position).getState() == 3) {
            gridViewHolder.numberText.setTextColor(-1);
            if (testUiResolver.testUiType.equals(TestUiTypes.CTET) || testUiResolver.testUiType.equals(TestUiTypes.GATE)) {
                gridViewHolder.numberText.setBackgroundResource(testUiResolver.getTestUiResId("ic_test_marked_for_review", gridViewHolder.container.getContext()));
                gridViewHolder.markImage.setVisibility(View.GONE);
                return;
            } else {
                gridViewHolder.numberText.setBackgroundResource(testUiResolver.getTestUiResId("ic_test_attempted", gridViewHolder.container.getContext()));
                gridViewHolder.markImage.setVisibility(View.VISIBLE);
                return;
            }
        }
        // State 1 keeps the unattempted drawable and greys the text only for the DEFAULT UI type.
        if (this.items.get(position).getState() == 1) {
            gridViewHolder.numberText.setBackgroundResource(testUiResolver.getTestUiResId("ic_test_unattempted", gridViewHolder.container.getContext()));
            if (testUiResolver.testUiType.equals(TestUiTypes.DEFAULT)) {
                gridViewHolder.numberText.setTextColor(Color.parseColor("#818080"));
            }
            gridViewHolder.markImage.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The UI type picks one of three themed cell layouts. Any other type, including DEFAULT,
        // gets the base layout.
        TestUiTypes testUiTypes = this.uiResolver.testUiType;
        if (testUiTypes == TestUiTypes.CTET) {
            return new GridViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_grid_size_ui1, viewGroup, false));
        }
        if (testUiTypes == TestUiTypes.KVS) {
            return new GridViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_grid_size_ui2, viewGroup, false));
        }
        if (testUiTypes == TestUiTypes.GATE) {
            return new GridViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_grid_size_ui3, viewGroup, false));
        }
        return new GridViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_grid_size, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the number text, the clickable container and the mark-for-review icon, looked up by ID
     * from whichever cell layout was inflated.
     */
    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public RelativeLayout container;
        public ImageView markImage;

        public GridViewHolder(View view) {
            super(view);
            this.numberText = (TextView) view.findViewById(R.id.test_grid_question_number);
            this.container = (RelativeLayout) view.findViewById(R.id.test_grid_layout);
            this.markImage = (ImageView) view.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
