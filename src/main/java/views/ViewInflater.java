package views;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import api.ApiConstants;
import helpers.LayoutInflaterHelper;

/** Item inflation and the small text, path and preference helpers of the input forms. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflaterHelper.inflate(parent, layoutId, root, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        return LayoutInflaterHelper.inflate(parent, layoutId, root, attachToRoot, expression);
    }

    /** The input's text without surrounding spaces. */
    public static String readText(EditText input) {
        return String.valueOf(input.getText()).trim();
    }

    /** True when the input holds nothing but spaces. */
    public static boolean isEmpty(EditText input) {
        return readText(input).isEmpty();
    }

    public static void setTotalText(String label, int total, TextView view) {
        view.setText(label + total);
    }

    /** Stores the list as JSON under the key. */
    public static void saveList(List<?> list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(list));
        editor.apply();
    }

    public static String joinPath(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }

    /** The API address of the given path. */
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(ApiConstants.BASE_URL).append(path).toString();
    }

    public static Bundle buildBundle(String sourceKey, Uri source, String optionsKey, Parcelable options) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(sourceKey, source);
        bundle.putParcelable(optionsKey, options);
        return bundle;
    }
}
