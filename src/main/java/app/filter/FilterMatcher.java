/*
 * Memberless interface; every FilterMatcher is also a GetInboxMessagesUseCase.
 */
package app.filter;

public interface FilterMatcher extends GetInboxMessagesUseCase {
}
