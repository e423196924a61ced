package app.ui;

public final class EmptyValueFormatter extends g7.c_2 {
    // every value is shown as an empty label
    @Override
    public String a(float f) {
        return "";
    }
}
