// Stands in for the profile writer of androidx.profileinstaller as R8 named it (a_2): it holds the callback that install results are reported to.
package androidx.profileinstaller;

public final class a_2 {
    public final b_2.c_2 c;

    public a_2(b_2.c_2 callback) {
        this.c = callback;
    }
}
