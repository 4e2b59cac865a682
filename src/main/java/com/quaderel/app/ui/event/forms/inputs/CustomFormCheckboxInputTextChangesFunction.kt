/*
 * Builds the checkbox input's value stream. Each checked-state change of the embedded
 * MeetingCheckboxView is mapped through FilterMapFunction and
 * CustomFormCheckboxInputTextChangesLambda into a field-key/value pair. That view must exist under
 * this id, and each call builds a new stream.
 */
package com.quaderel.app.ui.event.forms.inputs

import com.quaderel.app.ui.widget.common.MeetingCheckboxView
import com.quaderel.wire.R
import functions.FilterMapFunction
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

class CustomFormCheckboxInputTextChangesFunction(
    private val input: CustomFormCheckboxInput
) : () -> Observable<Pair<String, String>> {

    override fun invoke(): Observable<Pair<String, String>> {
        return ObservableMap(
            input.findViewById<MeetingCheckboxView>(R.id.custom_form_checkbox_checkbox)
                .checkedSubject,
            FilterMapFunction(
                0,
                CustomFormCheckboxInputTextChangesLambda(input)
            )
        )
    }

}
