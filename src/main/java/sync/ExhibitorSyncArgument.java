package sync;

/** Component whose stored exhibitors ExhibitorSyncCleanupTask brings in line with the loaded ones. */
public final class ExhibitorSyncArgument {
    public final long componentId;

    public ExhibitorSyncArgument(long componentId) {
        this.componentId = componentId;
    }
}
