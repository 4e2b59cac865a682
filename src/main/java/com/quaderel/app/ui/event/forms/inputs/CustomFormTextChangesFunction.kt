/*
 * Builds the text input's value stream. After-text-change events of the embedded
 * EditTextOnBackEvent are mapped through FilterMapFunction and CustomFormTextChangeLambda into
 * field-key/text pairs, and one pair with an empty value comes first.
 */
package com.quaderel.app.ui.event.forms.inputs

import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent
import com.quaderel.wire.R
import functions.FilterMapFunction
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents as afterTextChanges

class CustomFormTextChangesFunction(
    private val input: CustomFormTextInput
) : () -> Observable<Pair<String, String>> {

    /**
     * fieldConfig must be set before this call, because !! reads its key right away for the first
     * pair, whereas later pairs read the key per event.
     */
    override fun invoke(): Observable<Pair<String, String>> =
        ObservableMap(
            input.findViewById<EditTextOnBackEvent>(R.id.custom_form_text_input)
                .afterTextChanges(),
            FilterMapFunction<Any, Pair<String, String>>(
                2,
                CustomFormTextChangeLambda(input)
            )
        ).startWith(
            Observable.just(
                Pair(
                    input.fieldConfig!!.key,
                    ""
                )
            )
        )

}
