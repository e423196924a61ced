/*
 * Sets TestActivity.isOtherLanguage from the selected spinner item: any item other than exactly
 * "English" sets it true, and nothing selected leaves it unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.TestActivity;

import java.util.List;

public final class TestLanguageSelectListener implements AdapterView.OnItemSelectedListener {

    public final TestActivity activity;
    public final List<String> items;

    public TestLanguageSelectListener(final TestActivity activity, final List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The position indexes items directly, so items must follow the adapter's order. The
        // comparison is case-sensitive; for example, "english" counts as another language.
        if (!this.items.get(n).equals("English")) {
            this.activity.isOtherLanguage = true;
        }
        else {
            this.activity.isOtherLanguage = false;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
