// AndroidX Lifecycle's MutableLiveData (androidx.lifecycle:lifecycle-livedata-core) under the name that
// R8 gave it in the app's code: only the members the code calls, each handing on to LiveData's own.
package androidx.lifecycle;

public class j0_2<T> extends MutableLiveData<T> {

    public j0_2() {
    }

    public j0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void i(T value) {
        postValue(value);
    }

    public void l(T value) {
        setValue(value);
    }
}
