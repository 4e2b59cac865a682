// Firebase Analytics' event-parameters builder (firebase-analytics-ktx's ParametersBuilder, which the
// Firebase stand-in lacks) under the name that R8 gave it in the app's code: the event's parameters as a
// Bundle (d), which the caller fills and logs.
package com.google.gson.internal;

import android.os.Bundle;

public final class b_2 {
    public final Bundle d = new Bundle();

    public b_2(String eventName) {
    }
}
