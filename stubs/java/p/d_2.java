// AndroidX Collection's LongSparseArray (androidx.collection:collection) under the name that R8 gave it in
// the app's database loaders: only the members the code calls, each handing on to LongSparseArray's own.
package p;

import androidx.collection.LongSparseArray;

public final class d_2<E> extends LongSparseArray<E> {

    public d_2() {
    }

    public d_2(int initialCapacity) {
        super(initialCapacity);
    }

    public E h(long key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    public boolean i() {
        return isEmpty();
    }

    public long j(int index) {
        return keyAt(index);
    }

    public void k(long key, E value) {
        put(key, value);
    }

    public int l() {
        return size();
    }

    public E m(int index) {
        return valueAt(index);
    }
}
