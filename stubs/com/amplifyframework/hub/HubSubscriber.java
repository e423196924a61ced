// Stand-in for Amplify's HubSubscriber: receives the events of a channel.
package com.amplifyframework.hub;

public interface HubSubscriber {

    void onEvent(HubEvent hubEvent);
}
