/*
 * Supplies one of five fixed SQL statements that delete or update feedwall comments and threads,
 * chosen by the integer given at construction. b() returns the statement text with ? placeholders,
 * which callers bind in the order they appear.
 */
package app.db.mapper;

import h1.c0_2;
import h1.t_2;

public final class FeedwallQuery extends c0_2 {
    // selects which SQL statement this instance provides
    public final int statementId;

    public FeedwallQuery(t_2 database, int i) {
        super(database);
        this.statementId = i;
    }

    @Override
    public final String b() {
        // Ids 0 to 3 pick their own case; any other value, including a negative one, falls to
        // default and deletes a thread.
        switch(this.statementId) {
            case 0:
                return "DELETE FROM feedwall_comments WHERE feedwall_comments.comment_id=?";
            case 1:
                // Binds in order: new message text, then comment id, then thread id.
                return "UPDATE feedwall_comments SET comment_message = ? WHERE comment_id = ? AND threadId = ?";
            case 2:
                return "DELETE FROM feedwall_comments WHERE comment_id = ?";
            case 3:
                // Binds in order: liked flag, new counter value, then thread id.
                return "UPDATE feedwall_threads SET isLiked = ?, likesCounter = ? WHERE thread_id = ?";
            default:
                return "DELETE FROM feedwall_threads WHERE thread_id =?";
        }
    }
}
