package app.ui;

public final class IntegerAxisFormatter extends g7.c_2 {
    // Shows the value truncated to a whole number
    @Override
    public final String a(float value)
    {
        return ((int) value) + "";
    }
}
