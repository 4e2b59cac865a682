package operators

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.internal.disposables.EmptyDisposable

/**
 * The text changes of an input that takes no answer (information fields): completes at once
 * without a value.
 */
object NoTextChanges : Observable<Pair<String, String>>() {
    override fun subscribeActual(observer: Observer<in Pair<String, String>>) {
        EmptyDisposable.complete(observer)
    }
}
