// Stand-in for com.pusher.client.Pusher of pusher-java-client (the realtime push client of the
// Pusher host, which can't be reached here). Same names and signatures as the library, only the
// members the app calls; channels live in this process, and a connected client gets the events that
// are triggered on them through PusherHost (the service's stand-in).
package com.pusher.client;

import com.pusher.client.channel.Channel;

import java.util.LinkedHashMap;
import java.util.Map;

public class Pusher {
    private final String apiKey;
    private final PusherOptions options;
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private boolean connected;

    public Pusher(String apiKey, PusherOptions options) {
        this.apiKey = apiKey;
        this.options = options;
    }

    public Pusher(String apiKey) {
        this(apiKey, new PusherOptions());
    }

    public synchronized void connect() {
        connected = true;
        PusherHost.connect(this);
    }

    public synchronized void disconnect() {
        connected = false;
        PusherHost.disconnect(this);
    }

    public synchronized Channel subscribe(String channelName) {
        if (channels.containsKey(channelName)) {
            throw new IllegalArgumentException("Already subscribed to a channel with name " + channelName);
        }
        Channel channel = new Channel(channelName);
        channels.put(channelName, channel);
        return channel;
    }

    public synchronized void unsubscribe(String channelName) {
        channels.remove(channelName);
    }

    public synchronized Channel getChannel(String channelName) {
        return channels.get(channelName);
    }
}
