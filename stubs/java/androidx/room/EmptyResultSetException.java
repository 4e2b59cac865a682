// Stand-in for the exception of Room's RxJava 2 support (androidx.room:room-rxjava2, not served at a
// version the app's DAO code calls): a query that should give one row found none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
