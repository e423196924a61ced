// Stands in for androidx.profileinstaller's installer class as R8 named it (b_2), with its result callback c_2.
package androidx.profileinstaller;

public final class b_2 {
    /** Receives a profile-install result code with its data. */
    public interface c_2 {
        void a(int code, Object data);
    }
}
