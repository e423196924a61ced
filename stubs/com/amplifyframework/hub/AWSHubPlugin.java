// Stand-in for Amplify's AWSHubPlugin: an in-process publish/subscribe bus; events are delivered to a channel's subscribers on a background executor.
package com.amplifyframework.hub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AWSHubPlugin {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<UUID, Subscription> subscriptions = new LinkedHashMap<>();

    private static final class Subscription {
        final HubChannel channel;
        final HubSubscriber subscriber;

        Subscription(HubChannel channel, HubSubscriber subscriber) {
            this.channel = channel;
            this.subscriber = subscriber;
        }
    }

    public void publish(HubChannel channel, HubEvent event) {
        executor.execute(() -> a(this, channel, event));
    }

    public synchronized UUID subscribe(HubChannel channel, HubSubscriber subscriber) {
        UUID token = UUID.randomUUID();
        subscriptions.put(token, new Subscription(channel, subscriber));
        return token;
    }

    public synchronized void unsubscribe(UUID token) {
        subscriptions.remove(token);
    }

    /** Delivers an event to every subscriber of the channel. */
    public static void a(AWSHubPlugin plugin, HubChannel channel, HubEvent event) {
        List<HubSubscriber> targets = new ArrayList<>();
        synchronized (plugin) {
            for (Subscription s : plugin.subscriptions.values()) {
                if (s.channel == channel) targets.add(s.subscriber);
            }
        }
        for (HubSubscriber subscriber : targets) subscriber.onEvent(event);
    }
}
