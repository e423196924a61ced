// Stand-in for otptextview's OtpTextView: one text box that keeps the typed one-time password and shows its state.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_SUCCESS = 2;

    public final EditText input;
    public int state = STATE_NORMAL;
    public int length = 4;

    public OtpTextView(Context context) { this(context, null); }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() { return input.getText().toString(); }

    public void setOTP(String otp) { input.setText(otp); }

    public void showError() {
        state = STATE_ERROR;
        input.setTextColor(Color.RED);
    }

    public void showSuccess() {
        state = STATE_SUCCESS;
        input.setTextColor(Color.rgb(0, 150, 0));
    }

    public void resetState() {
        state = STATE_NORMAL;
        input.setTextColor(Color.BLACK);
    }

    public void requestFocusOTP() { input.requestFocus(); }
}
