/*
 * Builds a map from an array of Pair<String, String>. A repeated key keeps the last pair's value,
 * and an element that is not a Pair throws ClassCastException.
 */
package com.quaderel.app.ui.event.tormetor.newlead

internal object NewLeadViewModelObserveFieldsCombinedObservable1 :
    (Array<Any?>) -> Map<String, String> {
    override fun invoke(args: Array<Any?>): Map<String, String> {
        val fields = LinkedHashMap<String, String>()

        for (field in args) {
            field as Pair<String, String>
            fields[field.first] = field.second
        }
        return fields
            .toMap()
    }
}
