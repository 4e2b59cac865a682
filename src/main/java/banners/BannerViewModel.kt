package banners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.SettingsRepository
import banner.GetBannersFromEventUseCase
import bannermodel.BannerDomainModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Pop-up banner screen: BannerActivity asks getBannersUseCase for the event's banners, and
 * ObserveBannerHandler picks the next one to show (remembered in storageRepository's preferences)
 * and sets it on banner.
 */
class BannerViewModel @Inject constructor(
    @JvmField val storageRepository: SettingsRepository,
    @JvmField val getBannersUseCase: GetBannersFromEventUseCase
) : ViewModel() {

    @JvmField val banner = MutableLiveData<BannerDomainModel?>()

    @JvmField val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
