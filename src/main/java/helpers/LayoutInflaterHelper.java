package helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/** Layout inflation, list and dialog setup, toasts and preference writes shared by the screens and adapters. */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    /** Inflates the layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Inflates the layout with the parent's context; expression names the call in the null check. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = inflate(parent, layoutId, root, attachToRoot);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    /** Gives the recycler view a linear layout manager with the given orientation. */
    public static void setupLinear(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Puts the binding's root into the dialog. */
    /** The book offer sheet (ViewHolderBinding.inflate, course_e_book_layout), whose root is scratchBuffer. */
    public static void setupDialog(app.binding.ViewHolderBinding binding, Dialog dialog, boolean cancelOnTouchOutside) {
        dialog.setContentView((android.view.View) binding.scratchBuffer);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public static void setupDialog(ViewBinding binding, Dialog dialog, boolean cancelOnTouchOutside) {
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the string resource, read from textSource, as a toast of the given length. */
    public static void showToast(Context context, int messageId, Context textSource, int duration) {
        Toast.makeText(context, textSource.getString(messageId), duration).show();
    }

    public static String concat(long value, String suffix) {
        return value + suffix;
    }

    /** Splits the text at the separator, dropping blank parts. */
    public static List<String> getArray(String text, String separator) {
        List<String> parts = new ArrayList<>();
        if (text == null) {
            return parts;
        }
        for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    public static void putPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Writes the value to the default shared preferences. */
    public static void putString(Context context, String key, String value) {
        putPreference(PreferenceManager.getDefaultSharedPreferences(context), key, value);
    }
}
