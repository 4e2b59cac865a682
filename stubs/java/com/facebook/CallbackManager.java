// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// callback manager that RegisterFragment registers with LoginManager and feeds activity results.
// Each request code that LoginManager registers gets its handler; other results are not its own.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    /** Hands the result to the handler registered for its request code; false when none is. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }

    /** The SDK's CallbackManagerImpl: the handlers by request code. */
    final class CallbackManagerImpl implements CallbackManager {
        /** A result's handler (the SDK's CallbackManagerImpl.Callback). */
        public interface Callback {
            void onActivityResult(int resultCode, Intent data);
        }

        private final Map<Integer, Callback> callbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) {
            callbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            if (callback == null) {
                return false;
            }
            callback.onActivityResult(resultCode, data);
            return true;
        }
    }
}
