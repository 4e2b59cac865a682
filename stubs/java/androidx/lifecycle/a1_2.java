// AndroidX Lifecycle's ViewModel (androidx.lifecycle:lifecycle-viewmodel) under the name that R8 gave it
// in the app's view models: onCleared() hands on to b(), the name their overrides carry.
package androidx.lifecycle;

public abstract class a1_2 extends ViewModel {

    @Override
    protected void onCleared() {
        b();
    }

    public void b() {
    }
}
