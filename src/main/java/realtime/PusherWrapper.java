package realtime;

import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's wrapper around the Pusher realtime client: joins and leaves channels ("event-<id>",
 * "user-<id>") and turns the events of a joined channel into streams of their JSON payloads.
 */
public final class PusherWrapper {
    public final Pusher pusher;
    /** Names of the channels joined through this wrapper. */
    public final Set<String> subscribedChannels = new LinkedHashSet<>();

    public PusherWrapper(Pusher pusher) {
        Intrinsics.checkNotNullParameter(pusher, "pusher");
        this.pusher = pusher;
    }

    /** Joins the channel, connecting first; a channel already joined is left as it is. */
    public final synchronized void subscribeChannel(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        if (subscribedChannels.add(channelName)) {
            pusher.connect();
            pusher.subscribe(channelName);
        }
    }

    public final synchronized void unsubscribe(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        if (subscribedChannels.remove(channelName)) {
            pusher.unsubscribe(channelName);
        }
    }

    /** Leaves every joined channel whose name starts with prefix, e.g. "event-". */
    public final synchronized void unsubscribeChannelsWithPrefix(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        for (String channelName : new ArrayList<>(subscribedChannels)) {
            if (channelName.startsWith(prefix)) {
                unsubscribe(channelName);
            }
        }
    }

    /**
     * The JSON payloads of eventName on a channel joined before with subscribeChannel; the
     * listener is unbound when the stream is disposed.
     */
    public final Observable<String> observeEvent(String channelName, String eventName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        return Observable.create(emitter -> {
            Channel channel = pusher.getChannel(channelName);
            if (channel == null) {
                emitter.onError(new IllegalStateException("Pusher channel " + channelName + " is not subscribed"));
                return;
            }
            SubscriptionEventListener listener = event -> emitter.onNext(event.getData());
            channel.bind(eventName, listener);
            emitter.setCancellable(() -> channel.unbind(eventName, listener));
        });
    }
}
