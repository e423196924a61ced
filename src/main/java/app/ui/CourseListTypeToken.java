/*
 * Carries the generic type List<CourseCategoryItem> for Gson deserialization.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseListTypeToken() {}
}
