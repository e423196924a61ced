package app.ui.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.InstructorDataItem;

/** Gson type of the selected instructor kept in preferences (SELECTED_INSTRUCTOR). */
public final class InstructorTypeToken extends TypeToken<InstructorDataItem> {
}
