// Stands in for the binding of the unpurchased-courses section, the name under which one caller reaches androidx.navigation.i_2's a(View).
package androidx.navigation;

import android.view.View;

public final class UnpurchasedCourseBinding extends i_2 {
    private UnpurchasedCourseBinding(i_2 bound) {
        super(bound.b, bound.c, bound.d, bound.a);
    }

    public static UnpurchasedCourseBinding bind(View view) {
        return new UnpurchasedCourseBinding(i_2.a(view));
    }
}
