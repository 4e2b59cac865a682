// RxJava 2's CompositeDisposable (a final class) under the name that R8 gave it in the app's view models,
// which build it as new a_2(0) (0 is the id R8 gave the merged class): it holds one and hands each call
// the code makes on to it.
package us;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public a_2(int kind) {
    }

    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void c() {
        disposables.clear();
    }
}
