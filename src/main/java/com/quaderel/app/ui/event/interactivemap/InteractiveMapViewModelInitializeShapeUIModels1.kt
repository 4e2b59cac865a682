/*
 * Applies a map initialization result to the view model: it sets the scale bounds, publishes the
 * figures as shapes and refreshes the transformer matrix, then re-selects the chosen map if there
 * is one.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import app.map.InteractiveMapInitializationResult
import kotlin.math.max

internal class InteractiveMapViewModelInitializeShapeUIModels1(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        val result = it as InteractiveMapInitializationResult
        with(viewModel) {
            currentScale = result.currentScaleFactor
            minScale = 0.9f * result.initialScaleFactor
            // This is ten times the initial scale unless the current scale is already larger. For
            // example, initial 1.0 and current 12.0 gives 12.0.
            maxScale = max(result.initialScaleFactor * 10.0f, result.currentScaleFactor)
            shapes.setValue(result.figures)
            transformer.updateMatrix(transformationMatrix)

            selectedMapId?.let { selectMap(it) }
        }
    }
}
