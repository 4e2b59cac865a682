package app.treasurehunt;

/**
 * A change of one treasure hunt leaderboard row, the payload that MultiTypeDiffCallback (type 2) hands
 * to TreasureHuntLeaderBoardAdapter: the player's new place (Place), points (Points) or user (User).
 * R8 left the name of an unrelated class on this sealed base.
 */
public abstract class ChannelSource {
}
