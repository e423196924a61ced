/*
 * Switches a test between translated and original questions on each click, keeping the mode flag
 * on the activity.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class TestToggleListener implements View.OnClickListener {
    public final TestActivity testActivity;

    public TestToggleListener(TestActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        final TestActivity testActivity = this.testActivity;

        // The compound XOR flips translatedMode and yields the new value. False becomes true and
        // loads the translated questions; true becomes false and loads the originals.
        if (testActivity.translatedMode ^= true) {
            testActivity.setQuestions(testActivity.testData.getTranslatedQuestions());
            return;
        }
        testActivity.setQuestions(testActivity.testData.getOriginalQuestions());
    }
}
