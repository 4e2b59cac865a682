package callbacks

import android.content.Context
import androidx.room.RoomDatabase

/** The callback that DatabaseProvider adds to the Room builder; it adds nothing to Room's own create and open steps. */
class DatabaseCallback(val context: Context) : RoomDatabase.Callback()
