// RxAndroid's AndroidSchedulers (io.reactivex.rxjava2:rxandroid) under the name that R8 gave it in the
// app's code: only the member the code calls, handing on to RxAndroid's own.
package ts;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class c_2 {

    private c_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
