package arguments;

/** Component whose stale partner categories and partners PartnersDeletionTask removes. */
public final class PartnersDeletionArgument {
    public final long componentId;

    public PartnersDeletionArgument(long componentId) {
        this.componentId = componentId;
    }
}
