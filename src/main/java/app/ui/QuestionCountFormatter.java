package app.ui;

import androidx.annotation.NonNull;

public final class QuestionCountFormatter extends g7.c_2 {
    @NonNull
    @Override
    public String a(float value) {
        return (int) value + " Questions";
    }
}
