// Stand-in for androidx.viewbinding (Android Gradle Plugin's view-binding runtime, not served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
