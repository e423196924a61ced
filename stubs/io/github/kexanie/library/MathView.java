// Stand-in for MathView's MathView: a WebView that shows the given TeX/HTML text (kept in getText()).
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public String text = "";
    public int engine;

    public MathView(Context context) { super(context); }
    public MathView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }

    public String getText() { return text; }

    public void setEngine(int engine) { this.engine = engine; }

    public String config = "";

    /** MathJax configuration script; it applies when the engine is MathJax (1). */
    public void config(String config) {
        if (engine == 1) {
            this.config = config == null ? "" : config;
        }
    }
}
