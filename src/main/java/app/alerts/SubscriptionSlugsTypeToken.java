/*
 * Gson TypeToken for a string list, parsed by TopicSubscriber.subscribeStoredTopics.
 */
package app.alerts;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscriptionSlugsTypeToken extends TypeToken<List<? extends String>> {
}
