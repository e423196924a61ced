package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Home tile types (the "type" of a {@link Tile}) and the screen each one opens. */
public final class TileType {
    private static final String ACTIVITY_PACKAGE = "com.tornevo.core.activity.";
    private static final Map<String, String> ACTIVITIES = new HashMap<>();

    static {
        ACTIVITIES.put("AUDIO", "AudioActivity");
        ACTIVITIES.put("BLOG", "BlogActivity");
        ACTIVITIES.put("BOOKS", "StudyMaterialActivity");
        ACTIVITIES.put("CATEGORIZED_BOOKS", "StudyMaterialActivity");
        ACTIVITIES.put("CATEGORIZED_COURSES", "CategorizedCourseActivity");
        ACTIVITIES.put("COUNSELLING", "CounsellingActivity");
        ACTIVITIES.put("CURRENT_AFFAIRS", "CurrentAffairsActivity");
        ACTIVITIES.put("CURRENT_AFFAIRS_BYTES", "CurrentAffairsByteActivity");
        ACTIVITIES.put("DAILY_QUIZ", "DailyQuizActivity");
        ACTIVITIES.put("DISCUSSION", "DoubtActivity");
        ACTIVITIES.put("E_BOOKS", "StudyMaterialActivity");
        ACTIVITIES.put("EXTERNAL_BOOK", "ExternalBookActivity");
        ACTIVITIES.put("FEATURED_CLASSES", "NavigationLiveClassActivity");
        ACTIVITIES.put("FEED", "FeedActivity");
        ACTIVITIES.put("FOLDER_COURSES_FILTER", "CategorizedFolderLevelCoursesActivity");
        ACTIVITIES.put("FOLDER_COURSES_FILTER_FIVE", "FolderCoursesActivity");
        ACTIVITIES.put("FOLDER_COURSES_FILTER_FOUR", "FolderCoursesActivity");
        ACTIVITIES.put("FOLDER_COURSES_FILTER_ONE", "FolderCoursesActivity");
        ACTIVITIES.put("FOLDER_COURSES_FILTER_THREE", "FolderCoursesActivity");
        ACTIVITIES.put("FOLDER_COURSES_FILTER_TWO", "FolderCoursesActivity");
        ACTIVITIES.put("FOLDER_LEVEL_COURSES", "FolderLevelCoursesActivity");
        ACTIVITIES.put("FREE_COURSES", "FreeClassActivity");
        ACTIVITIES.put("FREE_PAID_COURSE", "CourseActivity");
        ACTIVITIES.put("JOB_ALERTS", "JobAlertActivity");
        ACTIVITIES.put("MOCK_TEST_PDF", "MockTestPDFActivity");
        ACTIVITIES.put("NEW_BLOG", "NewBlogActivity");
        ACTIVITIES.put("NOTES", "NoteActivity");
        ACTIVITIES.put("OFFLINE_CENTRES", "OfflineCenterActivity");
        ACTIVITIES.put("ONLY_BOOKS", "StudyMaterialActivity");
        ACTIVITIES.put("PAID_COURSES", "ExampurStyleCourseActivity");
        ACTIVITIES.put("PAID_COURSES_FILTER", "CourseActivity");
        ACTIVITIES.put("PAID_COURSES_FILTER_FOUR", "CourseActivity");
        ACTIVITIES.put("PAID_COURSES_FILTER_ONE", "CourseActivity");
        ACTIVITIES.put("PAID_COURSES_FILTER_THREE", "CourseActivity");
        ACTIVITIES.put("PAID_COURSES_FILTER_TWO", "CourseActivity");
        ACTIVITIES.put("PDF_DYNAMIC", "PDFNotesDynamicActivity");
        ACTIVITIES.put("PDF_TIMETABLE", "TableActivity");
        ACTIVITIES.put("PREVIOUS_YEAR", "PreviousYearsPaperActivity");
        ACTIVITIES.put("PREVIOUS_YEAR_WITH_EXAMS", "YoutubeClassActivity2");
        ACTIVITIES.put("QR_CODE", "QRScannerActivity");
        ACTIVITIES.put("QUICK_LINKS", "QuickLinksActivity");
        ACTIVITIES.put("QUIZ_SERIES", "QuizTestSeriesActivity");
        ACTIVITIES.put("SHORTS", "ShortsActivity");
        ACTIVITIES.put("STUDY_MATERIAL", "StudyMaterialActivity");
        ACTIVITIES.put("SYLLABUS", "SyllabusActivity");
        ACTIVITIES.put("TEACHERS", "TeachersActivity");
        ACTIVITIES.put("TEST_SERIES", "TestSeriesActivity");
        ACTIVITIES.put("TIMETABLE", "TimeTableVideoActivity");
        ACTIVITIES.put("ZOOM_CLASSES", "ZoomRecordActivity");
    }

    public static final TileType INSTANCE = new TileType();

    private final List<String> ALL_TYPES = new ArrayList<>(ACTIVITIES.keySet());
    private final List<String> FOLDER_COURSES = new ArrayList<>();

    private TileType() {
        for (String type : ACTIVITIES.keySet()) {
            if (type.startsWith("FOLDER_")) {
                FOLDER_COURSES.add(type);
            }
        }
    }

    public final List<String> getALL_TYPES() {
        return this.ALL_TYPES;
    }

    public final List<String> getFOLDER_COURSES() {
        return this.FOLDER_COURSES;
    }

    public final Intent getTileActivity(Context context, String type) {
        String activity = type == null ? null : ACTIVITIES.get(type);
        Intent intent = new Intent();
        intent.setClassName(context, ACTIVITY_PACKAGE + (activity == null ? "MainActivity" : activity));
        if (type != null) {
            intent.putExtra("tile_type", type);
            intent.putExtra("title", type.replace('_', ' '));
        }
        return intent;
    }
}
