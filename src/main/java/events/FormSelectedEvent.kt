package events

/**
 * A value that may be absent, so that streams and LiveData can carry "nothing selected" or "not
 * found" as an item: FormSelectedEvent(null).
 */
data class FormSelectedEvent<T>(@JvmField val value: T?)
