/*
 * Pairs an ExecutionContext with a sink that accepts values of any type, including null.
 */
package app.util.context

interface ContextHolder<T> {
    val context: ExecutionContext
    fun accept(value: Any?)
}
