// Stand-in for com.pusher.client.channel.Channel of pusher-java-client (see com.pusher.client.Pusher).
// The library's Channel is an interface; here it is the in-process channel, and trigger() delivers
// an event to its bound listeners the way the Pusher host would.
package com.pusher.client.channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Channel {
    private final String name;
    private final Map<String, List<SubscriptionEventListener>> listeners = new LinkedHashMap<>();

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void bind(String eventName, SubscriptionEventListener listener) {
        listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(listener);
    }

    public synchronized void unbind(String eventName, SubscriptionEventListener listener) {
        List<SubscriptionEventListener> bound = listeners.get(eventName);
        if (bound != null) {
            bound.remove(listener);
        }
    }

    /** Delivers one event with its JSON data to the listeners bound to eventName. */
    public void trigger(String eventName, String data) {
        List<SubscriptionEventListener> bound;
        synchronized (this) {
            bound = new ArrayList<>(listeners.getOrDefault(eventName, new ArrayList<>()));
        }
        PusherEvent event = new PusherEvent(eventName, name, data);
        for (SubscriptionEventListener listener : bound) {
            listener.onEvent(event);
        }
    }
}
