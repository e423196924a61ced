package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of the included test-analysis panel of the test dashboard: holds the included layout's root view. */
public final class TestAnalysisBinding implements ViewBinding {
    public final View rootView;

    public TestAnalysisBinding(View rootView) {
        this.rootView = rootView;
    }

    public static TestAnalysisBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TestAnalysisBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
