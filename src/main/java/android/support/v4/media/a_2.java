package android.support.v4.media;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * The app's own code that R8 outlined into this class: repeated fragments of data-class
 * toString/hashCode, Room DAO bodies, delegated-property metadata and use-case constructors.
 * It is not the support library's android.support.v4.media class; R8 only reused the package.
 */
public final class a_2 {
    private a_2() {
    }

    /** Binds NULL to the four given parameter indices. */
    public static void A(SupportSQLiteProgram statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }

    /** One data-class hashCode step for a non-null String: (result + value.hashCode()) * multiplier. */
    public static int a(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    /** The same hashCode step for any other non-null object. */
    public static int b(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    /** Metadata of a delegated var property, as the Kotlin compiler emits it for $$delegatedProperties. */
    public static MutablePropertyReference1 e(Class owner, String name, String signature) {
        return (MutablePropertyReference1) Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    /** Ends a data-class toString with an int field and the closing character. */
    public static String k(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Ends a data-class toString with an object field and the closing character. */
    public static String m(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Ends a data-class toString with a boolean field and the closing character. */
    public static String p(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Kotlin's String.format(format, *args) over the first count arguments. */
    public static String q(Object[] args, int count, String format, String expression) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }

    /** Starts a Room "... IN (" statement: checks the transaction state, then opens the SQL text. */
    public static StringBuilder r(RoomDatabase database, String sql) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(sql);
        return builder;
    }

    /** Use-case constructor prologue: checks both arguments and returns the scheduler work runs on. */
    public static Scheduler w(Object repository, String repositoryName, Object schedulersFacade, String schedulersFacadeName) {
        Intrinsics.checkNotNullParameter(repository, repositoryName);
        Intrinsics.checkNotNullParameter(schedulersFacade, schedulersFacadeName);
        return Schedulers.io();
    }
}
