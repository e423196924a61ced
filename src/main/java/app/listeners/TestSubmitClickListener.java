/*
 * Handles the tap on a test's submit control, choosing the flow from the activity's configured UI
 * type. CTET and GATE submit at once through TestActivity.submitTest. KVS builds a bottom sheet
 * listing the activity's sections and stores its binding on the activity. DEFAULT submits directly
 * when the activity skips confirmation, and otherwise asks first in an AlertDialog. Any other UI
 * type leaves the tap without effect.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StockItemBinding;
import app.ui.adapter.TestSectionAdapter;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestUiTypes;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class TestSubmitClickListener implements View.OnClickListener {
    /**
     * The test screen whose config, section list, flags and binding slot are read and written on
     * each click.
     */
    public final TestActivity activity;

    @Override
    public final void onClick(View v) {
        final TestActivity testActivity = this.activity;
        TestUiTypes testUiTypes = testActivity.testConfig.uiType;
        // CTET and GATE both fall through to the final else, which submits without any dialog.
        if (testUiTypes != TestUiTypes.CTET && testUiTypes != TestUiTypes.GATE) {
            if (testUiTypes == TestUiTypes.KVS) {
                List<TestSectionModel> list = testActivity.sectionList;
                // Wraps the activity's current section list; the adapter is attached only after
                // the sheet has been shown.
                TestSectionAdapter adapter = new TestSectionAdapter(list);

                BottomSheetDialog dialog = new BottomSheetDialog(testActivity);
                // Inflated with no parent and not attached; the root is attached later, when it
                // becomes the dialog's content.
                View view = testActivity.getLayoutInflater().inflate(R.layout.test_submit_layout_ui2, null, false);
                // id holds the last looked-up view so a missing one can be reported by name
                int id = R.id.bottom_layout;
                // Each required child is looked up in turn, and the first null stops the chain and
                // falls through to the throw below.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.close;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            id = R.id.heading;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.no;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.recycler;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.yes;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            // The layout's root is cast to RelativeLayout, so a
                                            // different root type fails here with a
                                            // ClassCastException.
                                            RelativeLayout relativeLayout = (RelativeLayout) view;
                                            // Replaces any binding left by an earlier tap with one
                                            // built from the views just found.
                                            testActivity.submitLayoutBinding = new StockItemBinding(relativeLayout, linearLayout, textView, divider, textView2, textView3, recyclerView, textView4);

                                            dialog.setContentView(relativeLayout);
                                            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so
                                            // the sheet opens at full height rather than peeking.
                                            dialog.getBehavior().setState(3);
                                            dialog.show();

                                            ((RecyclerView) testActivity.submitLayoutBinding.itemRight).setLayoutManager(new LinearLayoutManager(testActivity));
                                            ((RecyclerView) testActivity.submitLayoutBinding.itemRight).setAdapter(adapter);

                                            ((TextView) testActivity.submitLayoutBinding.imgDown).setOnClickListener(new ClickDispatcher2(testActivity, dialog, 9));
                                            ((TextView) testActivity.submitLayoutBinding.stockPrice).setOnClickListener(new BottomSheetDismissListener(dialog, 1));
                                            ((TextView) testActivity.submitLayoutBinding.upOrDownTitle).setOnClickListener(new BottomSheetDismissListener(dialog, 1));
                                            // Returning here is the only way out of the chain that
                                            // avoids the throw.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id still names the lookup that failed; if the heading is missing, id is
                // R.id.heading and the message carries that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

            } else if (testUiTypes == TestUiTypes.DEFAULT) {
                // When this flag is set, no confirmation dialog is shown at all.
                if (testActivity.submitWithoutConfirmation) {
                    TestActivity.submitTest(testActivity);
                    return;
                }

                // The builder's context is the activity's own activity field, not testActivity
                // itself.
                AlertDialog.Builder builder = new AlertDialog.Builder(testActivity.activity);
                if (testActivity.isQuiz) {
                    builder.setMessage("Are you sure you want to submit the Quiz?");
                }else {
                    builder.setMessage("Are you sure you want to submit the Test?");
                }
                builder.setPositiveButton("Yes", new DialogOwner(testActivity));
                builder.setNegativeButton("No", new DismissDialogListener());
                builder.create().show();
            }
        } else {
            // Covers both CTET and GATE.
            TestActivity.submitTest(testActivity);
        }
    }

    public TestSubmitClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
