/*
 * Lists the form spinner kinds; ENTRIES is built once from values(), so getEntries returns the
 * same list on every call.
 */
package app.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormSpinnerType {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION;

    private static final EnumEntries<FormSpinnerType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FormSpinnerType> getEntries() {
        return ENTRIES;
    }
}
