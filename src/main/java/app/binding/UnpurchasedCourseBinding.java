// Stands in for the binding of the unpurchased-courses section, the name under which one caller reaches TwoChildBinding's a(View).
package app.binding;

import android.view.View;

public final class UnpurchasedCourseBinding extends TwoChildBinding {
    private UnpurchasedCourseBinding(TwoChildBinding bound) {
        super(bound.b, bound.c, bound.d, bound.a);
    }

    public static UnpurchasedCourseBinding bind(View view) {
        return new UnpurchasedCourseBinding(TwoChildBinding.a(view));
    }
}
