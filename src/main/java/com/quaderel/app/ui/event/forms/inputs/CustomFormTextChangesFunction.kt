package com.quaderel.app.ui.event.forms.inputs

import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent
import com.quaderel.wire.R
import functions.FilterMapFunction
import io.reactivex.Observable
import operators.ObservableFilterMap
import textbinding.afterTextChanges

class CustomFormTextChangesFunction(
    private val input: CustomFormTextInput
) : () -> Observable<Pair<String, String>> {

    /**
     * The empty first pair gives subscribers a value for this field before any typing. fieldConfig
     * must be set before this is called, or it throws.
     */
    override fun invoke(): Observable<Pair<String, String>> =
        ObservableFilterMap(
            input.findViewById<EditTextOnBackEvent>(R.id.custom_form_text_input)
                .afterTextChanges(),
            FilterMapFunction(
                2,
                CustomFormTextChangeLambda(input)
            ),
            2
        ).startWith(
            Observable.just(
                Pair(
                    input.fieldConfig!!.id,
                    ""
                )
            )
        )

}
