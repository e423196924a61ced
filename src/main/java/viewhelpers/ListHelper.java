package viewhelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin listOf(element) helper: an immutable list holding one element. */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
