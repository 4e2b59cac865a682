/*
 * Holds a treasure hunt's data for TreasureHuntFragment. load fetches the leaderboard and the
 * user's treasures as two independent requests; each fills its own LiveData on the main thread.
 * scan validates a code through the use case. On success it publishes the treasure and calls load
 * again, so points and places include the find. On failure it publishes an error message. All
 * subscriptions sit in one CompositeDisposable that is cleared when the ViewModel is.
 */
package com.quaderel.app.ui.event.treasurehunt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.exceptions.RestApiException
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import remote.LeadScanRemoteApi
import treasurehunt.TreasureHuntLeaderBoardDomainBody
import treasurehunt.TreasureHuntPointsDomainBody
import treasurehunt.TreasureHuntQrCodeDomainBody
import treasurehunt.ValidateTreasureHuntQrCodeUseCase

/**
 * The treasure hunt of a component: the players by their points and places, the user's treasures
 * (found or not), and a scanned treasure's code, checked with the server (which adds its points).
 */
class TreasureHuntViewModel(
    private val restApi: LeadScanRemoteApi,
    private val validateTreasureHuntQrCodeUseCase: ValidateTreasureHuntQrCodeUseCase
) : ViewModel() {

    /**
     * Replaced as a whole on each successful load; the adapter diffs old against new.
     */
    val leaderBoard = MutableLiveData<List<TreasureHuntLeaderBoardEntryDomainModel>>()
    val myTreasures = MutableLiveData<List<TreasureHuntTreasureDomainModel>>()

    /** The treasure a scan found, or the server's reason why the code counts for nothing. */
    val scannedTreasure = MutableLiveData<TreasureHuntTreasureDomainModel>()
    /**
     * Can hold null when the error has no message.
     */
    val scanError = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    /**
     * Both requests run on the io scheduler and deliver on the main thread. Their errors are
     * swallowed, so a failed request leaves the previous value in place.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(component: ComponentDomainModel) {
        disposables.add(restApi.getTreasureHuntLeaderBoard(TreasureHuntLeaderBoardDomainBody(component.eventId, component.id))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ leaderBoard.value = it as List<TreasureHuntLeaderBoardEntryDomainModel> }, {}))
        disposables.add(restApi.getTreasureHuntMyPoints(TreasureHuntPointsDomainBody(component.eventId, component.id))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ myTreasures.value = it as List<TreasureHuntTreasureDomainModel> }, {}))
    }

    fun scan(component: ComponentDomainModel, code: String) {
        // Subscribed without schedulers here, so which thread the result arrives on depends on the
        // use case.
        disposables.add(validateTreasureHuntQrCodeUseCase.execute(TreasureHuntQrCodeDomainBody(component.eventId, component.id, code))
            .subscribe({ treasure ->
                scannedTreasure.value = treasure as TreasureHuntTreasureDomainModel
                // Reloading after a find refreshes both the leaderboard and the user's points.
                load(component)
            }, { error ->
                scanError.value = (error as? RestApiException.RequestException)?.errors?.firstOrNull()?.message ?: (error as Throwable).message
            }))
    }

    override fun onCleared() {
        // Disposes any request still running when the screen's ViewModel goes away.
        disposables.clear()
    }
}
