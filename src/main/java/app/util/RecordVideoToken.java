package app.util;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;

/** Gson type of the selected recorded video kept in preferences (SELECTED_RECORD_VIDEO). */
public final class RecordVideoToken extends TypeToken<AllRecordModel> {
}
