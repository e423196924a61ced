/*
 * Renders the answer options of a test question, one row per TestOptionModel. Each row gets a
 * label, a lowercase letter or a number depending on AppConfig, and then one of three renderers
 * chosen by the option's content: a MathView for math markup, a TextView for text options, or an
 * AdvancedWebView for HTML. The background turns green for options listed in optionNumbers, red
 * for other selected options, and plain otherwise. Callers fill options and optionNumbers
 * directly, and every row shares one FontLoader.
 */
package app.ui.adapter;

import android.view.View;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MaxAttemptDialogBinding;
import app.binding.OptionsBinding;
import com.tornevo.core.model.TestOptionModel;
import com.edudrive.exampur.R;
import app.alerts.AppConfig;
import common.FontLoader;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import app.listeners.TestLongClickListener;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestOptionAdapter extends RecyclerView.Adapter {

    public List<TestOptionModel> options = new ArrayList();
    public final Context context;
    /**
     * Read once per adapter from AppConfig; chooses letters over numbers for every label.
     */
    public final boolean useLetterOptions = AppConfig.isAlphabeticTestOptions();
    /**
     * Holds 1-based option positions, compared with position + 1 during binding.
     */
    public List<Integer> optionNumbers = new ArrayList();
    /**
     * A single loader shared by all rows for applying each option's font family.
     */
    public FontLoader fontLoader = new FontLoader();

    public static final class OptionHolder extends RecyclerView.ViewHolder {

        public final OptionsBinding binding;

        public OptionHolder(OptionsBinding optionsBinding) {
            super(optionsBinding.getLinearLayout());
            this.binding = optionsBinding;
        }
    }

    public TestOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new OptionHolder(OptionsBinding.inflate(LayoutInflater.from(this.context), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionHolder optionHolder = (OptionHolder) viewHolder;
        TestOptionModel testOptionModel = this.options.get(position);
        TextView textView = (TextView) optionHolder.binding.optionNumberText;
        int optionNumber = testOptionModel.getOptionNumber();
        String label;
        if (this.useLetterOptions) {
            String lowerCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
            // optionNumber is 1-based: 1 gives "a." and 3 gives "c."; any value below 1 or above
            // 26 makes charAt throw.
            label = lowerCase.charAt(optionNumber - 1) + ".";
        } else {
            label = optionNumber + ".";
        }
        textView.setText(label);
        ((MathView) optionHolder.binding.mathView).setOnLongClickListener(TestLongClickListener.fourListener);
        ((AdvancedWebView) optionHolder.binding.webView).setOnLongClickListener(TestLongClickListener.fiveListener);
        // Math markup is tested first, so an option that also has text-view content still renders
        // as math.
        if (testOptionModel.getOption().contains("</math>") || (testOptionModel.getOption().contains("$") && !AppUtils.isNullOrEmpty("1"))) {
            ((MathView) optionHolder.binding.mathView).setVisibility(View.VISIBLE);
            ((AdvancedWebView) optionHolder.binding.webView).setVisibility(View.GONE);
            ((MathView) optionHolder.binding.mathView).setText(AppUtils.escapeDollar(testOptionModel.getOption()));
        } else if (!AppUtils.isNullOrEmpty(testOptionModel.getTextviewoption())) {
            // A font is applied only when the option names a family.
            if (!AppUtils.isNullOrEmpty(testOptionModel.getFontfamily())) {
                this.fontLoader.loadFont(testOptionModel.getFontfamily(), ((MaxAttemptDialogBinding) optionHolder.binding.optionTextBinding).messageText, this.context);
            }
            ((MathView) optionHolder.binding.mathView).setVisibility(View.GONE);
            ((AdvancedWebView) optionHolder.binding.webView).setVisibility(View.GONE);
            ((MaxAttemptDialogBinding) optionHolder.binding.optionTextBinding).messageText.setVisibility(View.VISIBLE);
            ((MaxAttemptDialogBinding) optionHolder.binding.optionTextBinding).messageText.setText(Html.fromHtml(testOptionModel.getTextviewoption()));
            ((MaxAttemptDialogBinding) optionHolder.binding.optionTextBinding).messageText.setOnLongClickListener(TestLongClickListener.threeListener);
        } else {
            ((MathView) optionHolder.binding.mathView).setVisibility(View.GONE);
            ((MaxAttemptDialogBinding) optionHolder.binding.optionTextBinding).messageText.setVisibility(View.GONE);
            ((AdvancedWebView) optionHolder.binding.webView).setVisibility(View.VISIBLE);
            ((AdvancedWebView) optionHolder.binding.webView).loadHtml(testOptionModel.getOption());
        }
        // The green test runs before the selected test, so an option that is both listed and
        // selected shows green. For example, optionNumbers [2] at position 1 gives green.
        if (this.optionNumbers.contains(Integer.valueOf(position + 1))) {
            ((LinearLayout) optionHolder.binding.optionLayout).setBackground(ContextCompat.getDrawable(optionHolder.binding.getLinearLayout().getContext(), R.drawable.round_green));
        } else if (testOptionModel.isSelected()) {
            ((LinearLayout) optionHolder.binding.optionLayout).setBackground(ContextCompat.getDrawable(optionHolder.binding.getLinearLayout().getContext(), R.drawable.round_red));
        } else {
            ((LinearLayout) optionHolder.binding.optionLayout).setBackground(ContextCompat.getDrawable(optionHolder.binding.getLinearLayout().getContext(), R.drawable.round_unattempted_test_option));
        }
        ((LinearLayout) optionHolder.binding.optionLayout).setPadding(10, 10, 10, 10);
        // getOptionImage must not return null here; an empty value or "0" hides the image.
        if (testOptionModel.getOptionImage().isEmpty() || testOptionModel.getOptionImage().equals("0")) {
            ((ImageView) optionHolder.binding.optionImage).setVisibility(View.GONE);
        } else {
            // Loaded before the view is made visible, so a recycled row shows the new image once
            // it appears.
            AppUtils.loadImage(this.context, (ImageView) optionHolder.binding.optionImage, testOptionModel.getOptionImage());
            ((ImageView) optionHolder.binding.optionImage).setVisibility(View.VISIBLE);
        }
        ((AdvancedWebView) optionHolder.binding.webView).setOnTouchListener(new RowTouchListener(optionHolder, 2));
    }
}
