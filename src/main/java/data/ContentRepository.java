package data;

/** The repository that ContentViewModel takes (GamificationProvider kind 1); nothing in the tree calls a member of it. */
public interface ContentRepository {
}
