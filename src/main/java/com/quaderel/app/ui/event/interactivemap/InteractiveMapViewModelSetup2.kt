package com.quaderel.app.ui.event.interactivemap

import callbacks.AnswerClickListener
import mapshapes.ShapeUiModel

internal class InteractiveMapViewModelSetup2(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener {

    /**
     * Republishes the transformed list, which is null when no shapes were set.
     */
    override fun invoke(it: Any?) {
        viewModel.shapes.i(it as List<ShapeUiModel>?)
    }
}
