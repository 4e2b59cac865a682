package com.quaderel.app.ui.event.interactivemap

import android.graphics.Matrix
import callbacks.AnswerClickListener
import mapshapes.ShapeUiModel

internal class InteractiveMapViewModelSetup1(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener {

    override fun invoke(it: Any?): List<ShapeUiModel>? {
        val matrix = it as Matrix
        return with(viewModel) {
            (shapes.d() as List<ShapeUiModel>?)?.also { items ->
                items.forEach { shape ->
                    shape.applyMatrix(matrix)
                    // Recomputed on every matrix change; a scale exactly at the threshold counts
                    // as zoomed in.
                    shape.isZoomedIn = currentScale >= zoomThreshold
                }
            }
        }
    }
}
