// Room's CursorUtil (androidx.room:room-runtime) under the name that the app's loaders and tasks call it
// by: only the members they call, each handing on to Room's own.
package s2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumnUtil {

    private CursorColumnUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }

    public static int getColumnIndex(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    public static int columnIndex(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
