// AndroidX Lifecycle's MediatorLiveData (androidx.lifecycle:lifecycle-livedata) under the name that R8
// gave it in the app's code, which builds it as new h0_2(1) (1 is the id R8 gave the merged class):
// only the members the code calls, each handing on to LiveData's own.
package androidx.lifecycle;

public class h0_2<T> extends MediatorLiveData<T> {

    public h0_2(int kind) {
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
