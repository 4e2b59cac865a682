package com.quaderel.app.ui.event.interactivemap.usecase

import app.map.InteractiveMapInitializationResult
import gestures.TapResult
import mapdomain.InitializeInteractiveMapShapesDomainBody
import mapdomain.SetFigureSelectionFromTapDomainBody
import mapshapes.ShapeUiModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// The use cases' lambdas under the names javac gives them.

/**
 * The map's shapes, the selected stand marked, and the scale at which the map (its shapes and its
 * image, both centred on the map's origin) fills the view.
 */
class `InitializeInteractiveMapShapesUseCase$execute$1`(
    private val useCase: InitializeInteractiveMapShapesUseCase
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val body = value as InitializeInteractiveMapShapesDomainBody
        val figures = ArrayList(body.locations.map { ShapeUiModel(it).apply { isSelected = it.id == body.selectedLocationId } })
        if (figures.isEmpty()) {
            return InteractiveMapInitializationResult(figures, 1f, 1f)
        }
        val shapes = body.locations.map { it.shape }
        val halfWidth = max(
            abs(InitializeInteractiveMapShapesUseCase.computeMinX(shapes, body.bitmap)),
            abs(InitializeInteractiveMapShapesUseCase.computeMaxX(shapes, body.bitmap))
        ).coerceAtLeast(1f)
        val halfHeight = max(
            abs(InitializeInteractiveMapShapesUseCase.computeMinY(shapes, body.bitmap)),
            abs(InitializeInteractiveMapShapesUseCase.computeMaxY(shapes, body.bitmap))
        ).coerceAtLeast(1f)
        val scale = min(body.viewWidth / (2 * halfWidth), body.viewHeight / (2 * halfHeight))
        return InteractiveMapInitializationResult(figures, scale, scale)
    }
}

/** Selects the topmost shape under the tap (none when the tap hit no shape). */
class `SetFigureSelectionFromTapUseCase$execute$1` private constructor() : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val body = value as SetFigureSelectionFromTapDomainBody
        val tapped = body.figures.lastOrNull { it.contains(body.x, body.y) }
        body.figures.forEach { it.isSelected = it === tapped }
        return TapResult(body.figures, tapped?.location?.id)
    }

    companion object {
        @JvmField
        val instance = `SetFigureSelectionFromTapUseCase$execute$1`()
    }
}
