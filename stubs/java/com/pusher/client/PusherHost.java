// Stand-in for Pusher's service (the realtime host that pusher-java-client connects to, outside
// this machine): the clients connected in this process, and the events that a backend triggers on
// a channel (what Pusher's server library sends to the host), delivered to the clients subscribed
// to that channel. The stand-in REST server (stubserver.EventApiServer) triggers them.
package com.pusher.client;

import com.pusher.client.channel.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class PusherHost {
    /** The connected clients; an app that is gone takes its client with it. */
    private static final Set<Pusher> connected = Collections.newSetFromMap(new WeakHashMap<>());

    private PusherHost() {
    }

    static synchronized void connect(Pusher client) {
        connected.add(client);
    }

    static synchronized void disconnect(Pusher client) {
        connected.remove(client);
    }

    /** Delivers the event with its JSON data to every connected client subscribed to the channel. */
    public static void trigger(String channelName, String eventName, String data) {
        List<Pusher> clients;
        synchronized (PusherHost.class) {
            clients = new ArrayList<>(connected);
        }
        for (Pusher client : clients) {
            Channel channel = client.getChannel(channelName);
            if (channel != null) {
                channel.trigger(eventName, data);
            }
        }
    }
}
