/*
 * Merges an array of string pairs into one insertion-ordered mutable map.
 */
package com.quaderel.app.ui.event.forms.response

object CombinedFieldsMapper : (Array<Any>) -> MutableMap<String, String> {
    override fun invoke(args: Array<Any>): MutableMap<String, String> {
        val combined = LinkedHashMap<String, String>()
        for (arg in args) {
            val pair = arg as Pair<String, String>
            // A repeated key keeps its first position but takes the later value.
            combined[pair.first] = pair.second
        }
        return combined.toMutableMap()
    }
}
