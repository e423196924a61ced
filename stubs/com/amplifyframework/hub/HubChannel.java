// Stand-in for Amplify's HubChannel: the channels Hub events are published on.
package com.amplifyframework.hub;

public enum HubChannel {
    ANALYTICS,
    API,
    AUTH,
    DATASTORE,
    HUB,
    LOGGING,
    PREDICTIONS,
    STORAGE,
    NOTIFICATIONS
}
