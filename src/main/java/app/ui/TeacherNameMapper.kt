/*
 * Function object that returns a TeacherModel's name, which may be null.
 */
package app.ui

import com.tornevo.core.model.TeacherModel
import kotlin.jvm.internal.Lambda

object TeacherNameMapper : Lambda<String?>(1), (TeacherModel) -> String? {
    override fun invoke(teacher: TeacherModel): String? = teacher.name
}
