// Stand-in for ruler-picker's RulerValuePicker.
package com.kevalpatel2106.rulerpicker;

public class RulerValuePicker extends android.widget.FrameLayout {
    public RulerValuePicker(android.content.Context context) { super(context); }
    public RulerValuePicker(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
