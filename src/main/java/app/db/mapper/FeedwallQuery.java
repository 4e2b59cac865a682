package app.db.mapper;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class FeedwallQuery extends SharedSQLiteStatement {
    // selects which SQL statement this instance provides
    public final int statementId;

    public FeedwallQuery(RoomDatabase database, int i) {
        super(database);
        this.statementId = i;
    }

    /**
     * statementId values 0 to 3 pick a statement. Any other value, negative ones included, gives
     * the thread delete. Cases 0 and 2 both delete a comment by comment_id.
     */
    @Override
    public final String createQuery() {
        switch(this.statementId) {
            case 0:
                return "DELETE FROM feedwall_comments WHERE feedwall_comments.comment_id=?";
            case 1:
                return "UPDATE feedwall_comments SET comment_message = ? WHERE comment_id = ? AND threadId = ?";
            case 2:
                return "DELETE FROM feedwall_comments WHERE comment_id = ?";
            case 3:
                return "UPDATE feedwall_threads SET isLiked = ?, likesCounter = ? WHERE thread_id = ?";
            default:
                return "DELETE FROM feedwall_threads WHERE thread_id =?";
        }
    }
}
