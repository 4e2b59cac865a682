// Room's CursorUtil (androidx.room:room-runtime) under the name that R8 gave it in the app's DAO code:
// only the members the code calls, each handing on to Room's own.
package s2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class j_2 {

    private j_2() {
    }

    public static int k(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    public static int l(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
