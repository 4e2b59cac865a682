package moderation;

/** The sold-out state a moderator chose for an exhibitor (ExhibitorModeratorViewModel.updateSoldOutStatus). */
public final class ChannelSource {
    public final Boolean soldOut;

    public ChannelSource(Boolean soldOut) {
        this.soldOut = soldOut;
    }
}
