/*
 * Renders the answer options of one test question inside TestActivity, one row per entry of
 * options. Each row gets a selection background chosen by the test UI type, a number or letter
 * label, and its body in one of three views: a MathView for math markup, a text view with an
 * optional custom font, or an AdvancedWebView for HTML. When displayOptions has a non-null entry
 * at the same position, that entry supplies the body and image, while selection, label and the
 * click listener still come from options. Long-click, click and touch listeners are attached again
 * on every bind.
 */
package app.ui.adapter;

import android.view.View;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestUiTypes;
import com.edudrive.exampur.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.alerts.AppConfig;
import app.alerts.TestUiResolver;
import app.binding.MaxAttemptDialogBinding;
import app.binding.OptionsBinding;
import common.FontLoader;
import app.listeners.TestLongClickListener;
import app.util.AppUtils;

public final class TestOptionsAdapter extends RecyclerView.Adapter {
    public final TestActivity activity;
    /**
     * Read on each bind for testUiType, so replacing it changes backgrounds from the next bind on.
     */
    public TestUiResolver uiConfig;
    /**
     * Loads an option's font family into its text view when one is given.
     */
    public FontLoader fontLoader;
    /**
     * Read once at construction; true shows letter labels such as "a." instead of "1.".
     */
    public final boolean alphabetLabels;
    /**
     * Parallel to options by position; a null list or a null entry makes that row fall back to the
     * options entry.
     */
    public List<TestOptionModel> displayOptions;
    /**
     * Read once at construction; when true, a "$" in an option also routes it to the MathView.
     */
    public final boolean mathEnabled;
    public TestQuestionModel question;
    /**
     * -1 until a selected option is bound; it then holds the adapter position of the last selected
     * row bound, and nothing here resets it when an option is deselected.
     */
    public int selectedPosition;
    /**
     * Drives the row count, selection state, labels and the listener for each row.
     */
    public List<TestOptionModel> options;

    public TestOptionsAdapter(TestActivity activity, TestUiResolver testUiResolver) {
        this.selectedPosition = -1;
        this.mathEnabled = AppConfig.isMathsViewEnabled();
        this.alphabetLabels = AppConfig.isAlphabeticTestOptions();
        this.options = new ArrayList();
        this.displayOptions = new ArrayList();
        this.activity = activity;
        this.uiConfig = testUiResolver;
        this.question = null;
        this.fontLoader = new FontLoader();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionsBinding binding;

        public OptionViewHolder(OptionsBinding optionsBinding) {
            // The binding's root linear layout becomes the holder's item view.
            super(optionsBinding.getLinearLayout());
            binding = optionsBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(OptionsBinding.inflate(LayoutInflater.from(activity), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        TestOptionModel allOptionModel = options.get(i);
        // Selected rows get a drawable chosen by UI type; unselected rows get the plain drawable.
        if (allOptionModel.isSelected()) {
            // getAdapterPosition can differ from i while updates are pending, and is -1 when the
            // holder has no position.
            selectedPosition = optionViewHolder.getAdapterPosition();
            // Each of three known types has its own drawable; any other type, including null, gets
            // the fourth.
            TestUiTypes testUiType = uiConfig.testUiType;
            if (testUiType == TestUiTypes.CTET) {
                ((LinearLayout) optionViewHolder.binding.container).setBackgroundResource(R.drawable.option_selected_drawable_ui1);
            } else if (testUiType == TestUiTypes.KVS) {
                ((LinearLayout) optionViewHolder.binding.container).setBackgroundResource(R.drawable.option_selected_drawable_ui2);
            } else if (testUiType == TestUiTypes.GATE) {
                ((LinearLayout) optionViewHolder.binding.container).setBackgroundResource(R.drawable.option_selected_drawable_ui3);
            } else {
                ((LinearLayout) optionViewHolder.binding.container).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            }
        } else {
            ((LinearLayout) optionViewHolder.binding.container).setBackgroundResource(R.drawable.option_unselected_drawable);
        }
        AdvancedWebView advancedWebView = (AdvancedWebView) optionViewHolder.binding.webView;
        // The same shared static listeners are set on every row.
        final TestLongClickListener webViewLongClickListener = TestLongClickListener.sixListener;
        advancedWebView.setOnLongClickListener(webViewLongClickListener);
        MathView mathView = (MathView) optionViewHolder.binding.mathView;
        final TestLongClickListener mathViewLongClickListener = TestLongClickListener.fourListener;
        mathView.setOnLongClickListener(mathViewLongClickListener);
        TextView textView = (TextView) optionViewHolder.binding.numberText;
        StringBuilder sb;
        String str;
        // A letter label uses optionNumber - 1 as an index into the alphabet, so 1 gives "a." and
        // 3 gives "c."; numbers below 1 or above 26 throw StringIndexOutOfBoundsException. A
        // numeric label is just the number and a dot, such as "3.".
        if (alphabetLabels) {
            sb = new StringBuilder();
            str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            str = str.toLowerCase(Locale.ROOT);
            int i2 = allOptionModel.getOptionNumber() - 1;
            sb.append(str.charAt(i2));
            sb.append(".");
            str = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(allOptionModel.getOptionNumber());
            sb.append(".");
            str = sb.toString();
        }
        textView.setText(str);
        // A displayOptions list shorter than options throws IndexOutOfBoundsException here.
        if (this.displayOptions == null || this.displayOptions.get(i) == null) {
            // An option is treated as math when it holds a closing math tag, or when math mode is
            // on and it holds "$"; escapeDollar is applied before the text reaches the MathView.
            if (allOptionModel.getOption().contains("</math>") || (mathEnabled && allOptionModel.getOption().contains("$") && !AppUtils.isNullOrEmpty("1"))) {
                ((MathView) optionViewHolder.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.GONE);
                ((MathView) optionViewHolder.binding.mathView).setText(AppUtils.escapeDollar(allOptionModel.getOption()));
            } else if (!AppUtils.isNullOrEmpty(allOptionModel.getTextviewoption())) {
                // The font is loaded only when a family name is given; otherwise the text view
                // keeps its current font.
                if (!AppUtils.isNullOrEmpty(allOptionModel.getFontfamily())) {
                    fontLoader.loadFont(allOptionModel.getFontfamily(), ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText, activity);
                }
                ((MathView) optionViewHolder.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.GONE);
                ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText.setVisibility(View.VISIBLE);
                ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText.setText(Html.fromHtml(allOptionModel.getTextviewoption()));
                ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText.setOnLongClickListener(TestLongClickListener.fiveListener);
            } else {
                ((MathView) optionViewHolder.binding.mathView).setVisibility(View.GONE);
                ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText.setVisibility(View.GONE);
                ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.webView).loadHtml(allOptionModel.getOption());
            }
            // An empty string or "0" means the option has no image, so the image view is hidden.
            if (allOptionModel.getOptionImage().isEmpty() || allOptionModel.getOptionImage().equals("0")) {
                ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.GONE);
            } else {
                AppUtils.loadImage(activity, (ImageView) optionViewHolder.binding.optionImage, allOptionModel.getOptionImage());
                ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.VISIBLE);
            }
        } else {
            ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText.setVisibility(View.GONE);
            // For display entries only the math and web routes exist, which is why the text view
            // was hidden just above.
            if (displayOptions.get(i).getOption().contains("</math>") || (mathEnabled && displayOptions.get(i).getOption().contains("$") && !AppUtils.isNullOrEmpty("1"))) {
                ((MathView) optionViewHolder.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.GONE);
                ((MathView) optionViewHolder.binding.mathView).setText(AppUtils.escapeDollar(displayOptions.get(i).getOption()));
            } else {
                ((MathView) optionViewHolder.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.webView).loadHtml(displayOptions.get(i).getOption());
            }
            // Same no-image rule as for options entries: an empty string or "0" hides the image.
            if (displayOptions.get(i).getOptionImage().isEmpty() || displayOptions.get(i).getOptionImage().equals("0")) {
                ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.GONE);
            } else {
                AppUtils.loadImage(activity, (ImageView) optionViewHolder.binding.optionImage, displayOptions.get(i).getOptionImage());
                ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.VISIBLE);
            }
        }
        ((LinearLayout) optionViewHolder.binding.container).setOnClickListener(new OptionClickListener(this, allOptionModel, i, optionViewHolder));
        ((MaxAttemptDialogBinding) optionViewHolder.binding.textBinding).messageText.setOnTouchListener(new BookmarkTouchListener(optionViewHolder));
        ((AdvancedWebView) optionViewHolder.binding.webView).setOnTouchListener(new RowTouchListener(optionViewHolder, 1));
    }

    @Override
    public final int getItemCount() {
        // Count follows options; displayOptions does not change it.
        return options.size();
    }
}
