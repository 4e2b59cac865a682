// Room's RoomDatabase (androidx.room:room-runtime) under the name that the app's loaders and tasks give
// it; they call its members by their own names. h1.t_2, the same class under R8's name, extends it.
package persistence;

import androidx.room.RoomDatabase;

public abstract class QueryDatabase extends RoomDatabase {
}
