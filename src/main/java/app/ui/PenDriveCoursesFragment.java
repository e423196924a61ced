package app.ui;

/** Pen-drive courses tab of a teacher's page: pen-drive courses are sold as store products, so it lists the store. */
public class PenDriveCoursesFragment extends StoreFragment {
    public String teacherId;

    public PenDriveCoursesFragment() {
    }

    public PenDriveCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
    }
}
