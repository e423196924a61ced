package app.ui.adapter;

/** The flag set when a quiz is opened from a folder list. */
public class QuizLaunchFlag {
    public static boolean fromFolderList;
}
