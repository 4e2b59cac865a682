/*
 * Memberless interface that joins the FilterMatcher and GetInboxMessagesUseCase types.
 */
package app.filter;

public interface ExactMatcher extends FilterMatcher, GetInboxMessagesUseCase {
}
