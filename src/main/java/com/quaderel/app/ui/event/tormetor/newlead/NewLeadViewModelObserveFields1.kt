/*
 * Merges incoming field values into fieldValuesLiveData and publishes a fresh mutable copy each
 * time. When a tormeTor pair with a non-null second is present, its responses fill in only the
 * keys that are still missing.
 */
package com.quaderel.app.ui.event.tormetor.newlead

internal class NewLeadViewModelObserveFields1(
    private val viewModel: NewLeadViewModel
) : (Map<String, String>) -> Unit {
    override fun invoke(newValues: Map<String, String>) {
        val tormeTor = viewModel.tormeTorLiveData.value

        if (tormeTor != null && tormeTor.second != null) {
            // Incoming values win over existing ones. For example, existing {a=1}, new {a=2} and
            // responses {a=0, b=3} give {a=2, b=3}.
            val newFields = (viewModel.fieldValuesLiveData.value?.plus(newValues) ?: newValues).toMutableMap()
            for ((key, value) in tormeTor.second!!.responses) {
                if (!newFields.containsKey(key)) {
                    newFields[key] = value
                }
            }
            viewModel.fieldValuesLiveData.value = newFields
        } else {
            val newFields = (viewModel.fieldValuesLiveData.value ?: HashMap()).toMutableMap()

            for (entry in newValues) {
                newFields[entry.key] = entry.value
            }
            viewModel.fieldValuesLiveData.value = newFields
        }
    }
}
