// Stand-in for com.pusher.client.channel.SubscriptionEventListener of pusher-java-client.
package com.pusher.client.channel;

public interface SubscriptionEventListener {
    void onEvent(PusherEvent event);
}
