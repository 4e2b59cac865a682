// Stand-in for com.pusher.client.PusherOptions of pusher-java-client (see Pusher).
package com.pusher.client;

public class PusherOptions {
    private String cluster;

    public PusherOptions setCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }
}
