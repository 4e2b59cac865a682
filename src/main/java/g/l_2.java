package g;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own code that R8 outlined into this class: repeated fragments of Safe Args
 * fromBundle, adapters' onCreateViewHolder, data-class toString, Room DAO bodies and migrations.
 */
public final class l_2 {
    private l_2() {
    }

    /** Safe Args fromBundle prologue: checks the bundle, sets the class loader, reports whether key is there. */
    public static boolean B(Bundle bundle, String name, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Binds the key at index to bindIndex and returns argIndex + step, the next parameter index. */
    public static int b(LongSparseArray map, int index, SupportSQLiteProgram query, int bindIndex, int argIndex, int step) {
        query.bindLong(bindIndex, map.keyAt(index));
        return argIndex + step;
    }

    /** Appends one placeholder per key and the closing text; returns the key count. */
    public static int c(LongSparseArray map, StringBuilder builder, String end) {
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(end);
        return size;
    }

    /** LayoutInflater.from(parent.context).inflate(layout, root, attach), checked as Kotlin does. */
    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attach, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    /** Ends a data-class toString with a String field and the closing character. */
    public static String k(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Ends a data-class toString with an object field and the closing character. */
    public static String l(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Starts the SQL text of a Room relationship query. */
    public static StringBuilder m(String sql) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(sql);
        return builder;
    }

    /** Ends an "... IN (" statement with one placeholder per id and compiles it. */
    public static SupportSQLiteStatement t(Collection ids, StringBuilder builder, String end, RoomDatabase database) {
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(end);
        return database.compileStatement(builder.toString());
    }

    public static void y(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /** Runs four migration statements in order. */
    public static void z(SupportSQLiteDatabase database, String first, String second, String third, String fourth) {
        database.execSQL(first);
        database.execSQL(second);
        database.execSQL(third);
        database.execSQL(fourth);
    }
}
