/*
 * Provides small reusable behaviours selected by an int type: Android logging tagged with a
 * calling method's name, an identity apply, null-tolerant equality, linear float interpolation,
 * and an accept that either ignores its value or forwards it as an error to ShareHelper.onError.
 * Only accept and toString read the type; every other method behaves the same for all instances.
 */
package app.attendees;

import android.content.IntentSender;
import android.util.Log;

import com.squareup.picasso.x_2;

import equality.EqualityComparer;

import functions.Action;
import functions.Consumer;
import functions.ValueCallback;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import logging.Logger;

import v2.ShareHelper;

public final class LoggingCallback implements Logger, x_2, EqualityComparer, Consumer, Action, ValueCallback {
    public final int type;

    public LoggingCallback(int type) {
        this.type = type;
    }

    // Log tag: the method that called the method that called the logging method.
    public final String getCallerMethodName() {
        // Index 3 counts frames: 0 is this method, 1 the logging method such as debug, 2 the code
        // that called it, and 3 that code's own caller, whose name becomes the tag.
        return new Exception().getStackTrace()[3].getMethodName();
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Two nulls compare equal through ==; a null first argument with a non-null second gives
        // false without calling equals.
        return first == second || (first != null && first.equals(second));
    }

    @Override
    public void logResolutionFailure(IntentSender.SendIntentException exception, Object... args) {
        if (args.length != 0) {
            Log.e(getCallerMethodName(), String.format("problem with startResolutionForResult", args), exception);
        } else {
            Log.e(getCallerMethodName(), "problem with startResolutionForResult", exception);
        }
    }

    @Override
    public void debug(String message, Object... args) {
        // String.format runs only when arguments are passed, so a message containing a literal %
        // and no arguments is logged as is instead of failing as a format string.
        if (args.length != 0) {
            Log.d(getCallerMethodName(), String.format(message, args));
        } else {
            Log.d(getCallerMethodName(), message);
        }
    }

    @Override
    public void info(String message, Object... args) {
        if (args.length != 0) {
            Log.i(getCallerMethodName(), String.format(message, args));
        } else {
            Log.i(getCallerMethodName(), message);
        }
    }

    @Override
    public void error(String message, Object... args) {
        if (args.length != 0) {
            Log.e(getCallerMethodName(), String.format(message, args));
        } else {
            Log.e(getCallerMethodName(), message);
        }
    }

    @Override
    public void warn(String message, Object... args) {
        if (args.length != 0) {
            Log.w(getCallerMethodName(), String.format(message, args));
        } else {
            Log.w(getCallerMethodName(), message);
        }
    }

    @Override
    public void accept(Object value) {
        // Type 19 drops the value; every other type casts it to Throwable, so a non-Throwable
        // value raises ClassCastException. Type 20 passes the error to ShareHelper.onError as is,
        // and all remaining types wrap it in OnErrorNotImplementedException first; in the default
        // branch type 20 cannot occur, so it always wraps.
        switch (this.type) {
            case 19:
                return;
            case 20: {
                Throwable error = (Throwable) value;
                switch (this.type) {
                    case 20:
                        ShareHelper.onError(error);
                        return;
                    default:
                        ShareHelper.onError(new OnErrorNotImplementedException(error));
                        return;
                }
            }
            default: {
                Throwable error = (Throwable) value;
                switch (this.type) {
                    case 20:
                        ShareHelper.onError(error);
                        return;
                    default:
                        ShareHelper.onError(new OnErrorNotImplementedException(error));
                        return;
                }
            }
        }
    }

    @Override
    public Object interpolate(float fraction, Number start, Number end) {
        float floatValue = start.floatValue();
        // Linear interpolation: start 2, end 10 and fraction 0.25 give (10 - 2) * 0.25 + 2 = 4.0,
        // boxed as a Float.
        return Float.valueOf((end.floatValue() - floatValue) * fraction + floatValue);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 19:
                return "EmptyConsumer";
            case 21:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
