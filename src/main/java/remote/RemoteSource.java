package remote;

/** The source that MediaViewModel takes (GamificationProvider kind 4); nothing in the tree calls a member of it. */
public interface RemoteSource {
}
