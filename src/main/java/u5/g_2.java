package u5;

/** The Kotlin runtime checks of Intrinsics, as reached through this name, and the flag set when a quiz is opened from a folder list. */
public class g_2 extends Intrinsics {
    public static boolean f_3;
}
