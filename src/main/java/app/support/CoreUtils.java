package app.support;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.regions.Region;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.dynamic.IObjectWrapper;

import kotlin.text.StringsKt;

import service.ServiceProvider;

import provider.DefaultServiceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class CoreUtils implements TransportScheduleCallback {
    public static final CoreUtils INSTANCE = new CoreUtils();

    public static void appendFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static void removePreference(SharedPreferences sp, String key) {
        sp.edit().remove(key).apply();
    }

    public static void showResourceToast(CourseViewModel original, int resId, Application app, int duration) {
        Toast.makeText(app, original.getApplication().getResources().getString(resId), duration).show();
    }

    public static void showErrorToast(Throwable original, Application app, int duration) {
        Toast.makeText(app, original.getMessage(), duration).show();
    }

    public static Region createRegion(String regionName, String endpoint, ArrayList regions) {
        Region region = new Region(regionName, endpoint);
        regions.add(region);
        return region;
    }

    public static IObjectWrapper readObjectWrapper(Parcel p) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(p.readStrongBinder());
        p.recycle();
        return wrapper;
    }

    public static String concatWithCapacity(int capacity, String s1, String s2) {
        return new StringBuilder(capacity).append(s1).append(s2).toString();
    }

    public static String concatFourWithCapacity(int capacity, String s1, String s2, String s3, String s4) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString();
    }

    @Override
    public void a(Exception exc) {

    }

    public static Iterator loadServiceIterator() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static String getTrimmedText(EditText editText) {
        return StringsKt.trim(editText.getText().toString()).toString();
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);

    }

    public static StringBuilder newBuilder(String abc) {
        return new StringBuilder().append(abc);

    }

    public static StringBuilder newBuilderWithInt(String beforeInt, int intValue, String afterInt) {
        return new StringBuilder().append(beforeInt).append(intValue).append(afterInt);

    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);

    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);

    }

    public static String concat(String s1, String s2) {
        return s1 + s2;

    }

    public static String appendViewText(RecyclerView appendable, StringBuilder sb) {
        sb.append(" ").append(appendable).append(", adapter:").append(appendable.getAdapter()).append(", layout:").append(appendable.getLayoutManager()).append(", context:").append(appendable.getContext());
        return sb.toString();

    }


    public static float mapFloat(float value, float f1, float f2, float f3) {
        return (value - f1) * f2 + f3;
    }

    public static int mapInt(int value, int i1, int i2, int i3) {
        return value * i1 / i2 + i3;
    }

    public static long mapLong(long l, long l2, long l3, long l4) {
        return (l * l2 + l3) * l4;
    }

    public static String concatInt(String base, int value) {
        return new StringBuilder(base).append(value).toString();
    }

    public static String concatLong(String base, long value) {
        return base + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        return concat(s1, s2) + concat(s3, s4);
    }

    public static String appendCharToString(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    public static String appendTwoChars(StringBuilder builder, String str, char c1, char c2) {
        builder.append(str);
        builder.append(c1);
        builder.append(c2);
        return builder.toString();
    }

    public static String appendListAndChar(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    public static void putAllIntoMap(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}
