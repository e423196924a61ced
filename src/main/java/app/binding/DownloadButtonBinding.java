/*
 * Abstract data-binding base that keeps a MaterialButton and a text value; subclasses such as
 * DownloadProgressBinding implement setText to store the value and refresh the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public String text;

    public DownloadButtonBinding(View view, MaterialButton materialButton) {
        super(view);
        this.button = materialButton;
    }

    public abstract void setText(String str);
}
