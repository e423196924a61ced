/*
 * Gson TypeToken for a string list, parsed by TopicSubscriber.unsubscribeStoredTopics.
 */
package app.alerts;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TopicListTypeToken extends TypeToken<List<? extends String>> {
}
