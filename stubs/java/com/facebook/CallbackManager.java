// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// callback manager that RegisterFragment registers with LoginManager and feeds activity results.
// The social sign-in job completes it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
