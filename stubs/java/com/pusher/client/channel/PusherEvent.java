// Stand-in for com.pusher.client.channel.PusherEvent of pusher-java-client.
package com.pusher.client.channel;

/**
 * The library's PusherEvent also has getProperty and getUserId.
 */
public class PusherEvent {
    private final String eventName;
    private final String channelName;
    private final String data;

    public PusherEvent(String eventName, String channelName, String data) {
        this.eventName = eventName;
        this.channelName = channelName;
        this.data = data;
    }

    public String getEventName() {
        return eventName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getData() {
        return data;
    }
}
