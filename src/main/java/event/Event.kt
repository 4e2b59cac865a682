package event

/** A value handed once to a LiveData's observers (the general schedule's "filters applied"). */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The value the first time it is asked for, then null. */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
