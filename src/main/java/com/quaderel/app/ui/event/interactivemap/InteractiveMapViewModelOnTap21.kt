/*
 * Applies a tap result. It stores the result's map id as the selected map, even when that id is
 * null, shows the result's figures and refreshes the transformer matrix. It calls selectMap only
 * for a non-null id.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import gestures.TapResult

internal class InteractiveMapViewModelOnTap21(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        val result = it as TapResult
        with(viewModel) {
            selectedMapId = result.mapId
            shapes.setValue(result.figures)
            transformer.updateMatrix(transformationMatrix)
            result.mapId?.let { selectMap(it) }
        }
    }
}
