/*
 * Posts the given shape list, which may be null, to the view model's shapes. The argument must be
 * a list of ShapeUiModel or null.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import mapshapes.ShapeUiModel

internal class InteractiveMapViewModelSetup2(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        viewModel.shapes.postValue(it as List<ShapeUiModel>?)
    }
}
