/*
 * Re-projects the current shapes through a new matrix and returns that same list, or null when no
 * shapes are set.
 */
package com.quaderel.app.ui.event.interactivemap

import android.graphics.Matrix
import kotlin.Function1 as AnswerClickListener
import mapshapes.ShapeUiModel

internal class InteractiveMapViewModelSetup1(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?): List<ShapeUiModel>? {
        val matrix = it as Matrix
        return with(viewModel) {
            (shapes.value as List<ShapeUiModel>?)?.also { items ->
                items.forEach { shape ->
                    shape.applyMatrix(matrix)
                    // Each shape is changed in place and is marked zoomed in once currentScale
                    // reaches zoomThreshold, the threshold itself included.
                    shape.isZoomedIn = currentScale >= zoomThreshold
                }
            }
        }
    }
}
