package app.filter;

/**
 * The marker interface that FilterMatcher, ExactMatcher and WildcardMatcher extend (the first
 * commit's renaming gave it this name; it has nothing to do with the inbox's use case).
 */
public interface GetInboxMessagesUseCase {
}
