/*
 * Holds the interactive map's state for InteractiveMapFragment: the component's maps, the shown
 * map's shapes, the selected stand, the scale and offset of the view, and the one-off navigation
 * and error events. setup must run first: it subscribes to the transformer's matrices, watches the
 * stored maps and asks for the component's data. Showing a map in initializeShapeUIModels resets
 * the offset and rebuilds the shapes for the view size; after that, onScroll and onScale change
 * the offset and scale and send a new matrix through the transformer, while onTap runs the
 * selection use case over the current shapes. Every subscription goes into compositeDisposable and
 * ends in onCleared.
 */
package com.quaderel.app.ui.event.interactivemap

import android.graphics.Matrix
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.component.domain.CheckIfComponentDataIsLoadedDomainBody
import app.component.domain.ComponentIdDomainBody
import app.component.usecase.ComponentAvailabilityUseCase
import app.component.usecase.LoadEventUseCase
import app.interactivemap.domain.ObserveInteractiveMapsDomainBody
import app.map.shape.InteractiveMapWithItems
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.storage.interactivemap.InteractiveMapStorage
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import events.SchedulerProvider
import interactivemap.LoadInteractiveMapsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import mapdomain.InitializeInteractiveMapShapesDomainBody
import mapdomain.SetFigureSelectionFromTapDomainBody
import mapitems.MapItem
import mapshapes.ShapeUiModel
import presentation.ExhibitorNavigationEvent
import singletons.LocationDomainModel

/**
 * The interactive map of an InteractiveMapComponent: the component's maps (loaded from the server
 * unless stored, then watched), the shown map's stands as shapes on the screen, moved and zoomed by
 * the map's matrix, a tap selecting the stand under it, and the selected stand's exhibitors, each
 * opening its details.
 */
@Suppress("UNCHECKED_CAST")
class InteractiveMapViewModel(
    @JvmField val checkIfComponentDataIsLoadedUseCase: ComponentAvailabilityUseCase,
    @JvmField val loadInteractiveMapsUseCase: LoadInteractiveMapsUseCase,
    @JvmField val initializeInteractiveMapShapesUseCase: InitializeInteractiveMapShapesUseCase,
    @JvmField val setFigureSelectionFromTapUseCase: SetFigureSelectionFromTapUseCase,
    @JvmField val loadEventUseCase: LoadEventUseCase
) : ViewModel() {

    /**
     * Holds every subscription of this view model until onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    /** A failed load's network state. */
    val schedulerProvider = SchedulerProvider<NetworkUIModel>()
    /** True while the maps load. */
    val networkObserver = SchedulerProvider<Boolean>()
    /**
     * Emits one event per exhibitor opened; the fragment navigates on each.
     */
    val navigation = SchedulerProvider<ExhibitorNavigationEvent>()

    val maps = MutableLiveData<List<MapItem>>()
    /** The shown map's stands, on the screen. */
    val shapes = MutableLiveData<List<*>>()
    /** The selected stand, whose exhibitors show under the map. */
    val selectedLocation = MutableLiveData<LocationDomainModel?>()

    /** The map shown when none is asked for: the first in order. */
    var defaultMapId: Int? = null
    /** The selected stand (location) of the shown map. */
    var selectedMapId: Int? = null
    /**
     * Null until the first map is shown; the fragment only calls setup while it is null.
     */
    var shownMap: MapItem? = null

    /**
     * onScale keeps currentScale between minScale and maxScale; while all three stay at 1, pinches
     * leave the scale unchanged.
     */
    var currentScale = 1f
    var minScale = 1f
    var maxScale = 1f
    /** From this scale on the stands show their names. */
    val zoomThreshold: Float get() = 2 * minScale

    val transformer = InteractiveMapTransformer()
    private var viewWidth = 0
    private var viewHeight = 0
    private var offsetX = 0f
    private var offsetY = 0f

    /** The map's origin at the view's centre, moved by the user, at the current scale. */
    val transformationMatrix: Matrix
        get() = Matrix().apply {
            setScale(currentScale, currentScale)
            postTranslate(viewWidth / 2f + offsetX, viewHeight / 2f + offsetY)
        }

    /**
     * The id passed in is a location id, stored as the stand to select once shapes are built.
     */
    fun setup(component: ComponentDomainModel, selectedLocationId: Int?) {
        selectedMapId = selectedLocationId
        compositeDisposable.add(
            transformer.matrices.map { InteractiveMapViewModelSetup1(this)(it) }
                .subscribe({ InteractiveMapViewModelSetup2(this)(it) }, { InteractiveMapViewModelSetup3(it) })
        )
        // Storage is watched before the load starts, so maps written by the load come through the
        // same stream.
        observeMapsFromComponent(component)
        loadInteractiveMaps(component)
    }

    private fun observeMapsFromComponent(component: ComponentDomainModel) {
        // The repository must be an InteractiveMapStorage here; the cast throws otherwise.
        val storage = loadInteractiveMapsUseCase.interactiveMapRepository as InteractiveMapStorage
        compositeDisposable.add(
            (loadInteractiveMapsUseCase.applySchedulers(storage.observeInteractiveMaps(ObserveInteractiveMapsDomainBody(component.id))) as Observable<List<InteractiveMapWithItems>>)
                .map { rows -> rows.mapNotNull { toMapItem(it) } }
                .doOnNext { InteractiveMapViewModelObserveMapsFromComponent1(this)(it) }
                .distinctUntilChanged { it: List<MapItem> -> InteractiveMapViewModelObserveMapsFromComponent2(it) as String }
                .subscribe({ maps.value = it }, { it.printStackTrace() })
        )
    }

    /**
     * A row without a map is dropped; within a map, locations lacking their location or any shape
     * are left out.
     */
    private fun toMapItem(row: InteractiveMapWithItems): MapItem? {
        val map = row.map ?: return null
        return MapItem(map.id, map.name, map.order, map.image?.fileUrl,
            row.locations.filter { it.location != null && it.shapes.isNotEmpty() }.map { DataModelMapper.toLocationDomainModel(it) })
    }

    private fun loadInteractiveMaps(component: ComponentDomainModel) {
        compositeDisposable.add(
            (checkIfComponentDataIsLoadedUseCase.checkAccess(CheckIfComponentDataIsLoadedDomainBody(component)) as Single<Any?>)
                .subscribe({ InteractiveMapViewModelLoadInteractiveMaps1(this, component)(it) }, { InteractiveMapViewModelLoadInteractiveMaps2(it) })
        )
    }

    /** Shows a map in a view of this size, the map filling it. */
    fun initializeShapeUIModels(map: MapItem, width: Int, height: Int) {
        // Switching to another map clears the selected stand; showing the same map again keeps it.
        if (shownMap?.id != map.id) {
            selectedLocation.value = null
        }
        shownMap = map
        viewWidth = width
        viewHeight = height
        // A newly shown map starts with its origin at the view's centre.
        offsetX = 0f
        offsetY = 0f
        // No bitmap is passed, so only the shapes bound the fit. Example: shapes spanning x from
        // -200 to 300 and y from -100 to 150 in a 1000 by 600 view give half sizes 300 and 150,
        // and the scale min(1000/600, 600/300) = 1.67.
        compositeDisposable.add(
            (initializeInteractiveMapShapesUseCase.execute(
                InitializeInteractiveMapShapesDomainBody(map.locations, null, width, height, selectedMapId)
            ) as Single<Any?>).subscribe({ InteractiveMapViewModelInitializeShapeUIModels1(this)(it) }, { InteractiveMapViewModelInitializeShapeUIModels2(it) })
        )
    }

    /** Shows the stand's exhibitors. */
    fun selectMap(locationId: Int) {
        // An unknown id or no shown map gives null, which hides the exhibitor list.
        selectedLocation.value = shownMap?.locations?.firstOrNull { it.id == locationId }
    }

    fun onTap(x: Float, y: Float) {
        // Taps before any shapes exist are ignored.
        val figures = shapes.value as List<ShapeUiModel>? ?: return
        compositeDisposable.add(
            (setFigureSelectionFromTapUseCase.execute(SetFigureSelectionFromTapDomainBody(figures, x, y)) as Single<Any?>)
                .subscribe({
                    InteractiveMapViewModelOnTap21(this)(it)
                    // If no stand is selected after the tap has been handled, the exhibitor list
                    // is cleared.
                    if (selectedMapId == null) {
                        selectedLocation.value = null
                    }
                }, { InteractiveMapViewModelOnTap22(it) })
        )
    }

    fun onScroll(dx: Float, dy: Float) {
        // Before shapes exist there is nothing to move.
        if (shapes.value == null) return
        // Subtracting the detector's distance moves the map with the finger: a drag to the right
        // gives a negative dx, which raises offsetX.
        offsetX -= dx
        offsetY -= dy
        transformer.updateMatrix(transformationMatrix)
    }

    fun onScale(factor: Float, focusX: Float, focusY: Float) {
        if (shapes.value == null) return
        // Zooms about the focus point, so the map point under the fingers stays put. Example: view
        // width 1000, offsetX 0, scale 1, factor 2, focusX 700: ratio 2, offsetX = 700 + (500 -
        // 700) * 2 - 500 = -200; map x 200 was at 700 before and is at 2 * 200 + 500 - 200 = 700
        // after. A clamped scale gives ratio 1 and leaves the offsets as they are.
        val scale = (currentScale * factor).coerceIn(minScale, maxScale)
        val ratio = scale / currentScale
        offsetX = focusX + (viewWidth / 2f + offsetX - focusX) * ratio - viewWidth / 2f
        offsetY = focusY + (viewHeight / 2f + offsetY - focusY) * ratio - viewHeight / 2f
        currentScale = scale
        transformer.updateMatrix(transformationMatrix)
    }

    /** Opens the exhibitor's details in its ExhibitorComponent. */
    fun getExhibitorDataAndNavigate(exhibitor: ExhibitorDomainModel, position: Int) {
        compositeDisposable.add(
            (loadEventUseCase.loadEvent(ComponentIdDomainBody(exhibitor.eventComponentId)) as Single<Any?>)
                .subscribe({ InteractiveMapViewModelGetExhibitorDataAndNavigate1(this, exhibitor, position)(it) }, { it.printStackTrace() })
        )
    }

    /**
     * clear disposes every subscription added above.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }
}
