package u5;

/** The flag set when a quiz is opened from a folder list. */
public class g_2 {
    public static boolean f_3;
}
