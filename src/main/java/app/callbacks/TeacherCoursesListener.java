package app.callbacks;

/**
 * Screen that opens a teacher's courses; the teacher course lists hand their rows to it.
 */
public interface TeacherCoursesListener {
    void selectCourse(com.tornevo.core.model.TeacherPaidCourseModel course);

    void setSelectedCourse(com.tornevo.core.model.TeacherPaidCourseModel course);
}
