package model;

/** Row of feedwall_channels (FeedwallInsertAdapter kind 0; read by FeedwallQueryCallable kinds 0 and 1). */
public final class ChannelRecord {
    public final int id;
    public final int componentId;
    public final String name;
    public final boolean isDefault;

    public ChannelRecord(int id, int componentId, String name, boolean isDefault) {
        this.id = id;
        this.componentId = componentId;
        this.name = name;
        this.isDefault = isDefault;
    }
}
