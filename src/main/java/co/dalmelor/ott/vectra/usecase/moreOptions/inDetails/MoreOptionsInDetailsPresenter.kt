/*
 * Presenter for the more-options screen shown from details, which tags its requests with the
 * DETAILS source. It wires a tagged downloader and an interactor the same way as the EPG variant,
 * and also handles a button that opens the channel's EPG.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.inDetails

import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsPresenter
import org.kodein.di.instance

class MoreOptionsInDetailsPresenter :
    BaseMoreOptionsPresenter<MoreOptionsInDetailsView, MoreOptionsInDetailsNavigator>() {
    override val source: ProgrammeMoreOptionsSource = ProgrammeMoreOptionsSource.DETAILS

    private val downloader: MoreOptionsDownloader by instance(tag = DOWNLOADER_INSTANCE_KEY, arg = coroutineContext)

    override val interactor: MoreOptionsInteractor by instance(arg = downloader)

    /**
     * Does nothing when the view is detached, its channelUuid is null, or it has no navigator.
     */
    override fun onEpgForChannelBtnClick() {
        view?.channelUuid?.let { uuid ->
            view?.navigator?.moveToChannelEpg(uuid)
        }
    }

    companion object {
        private const val DOWNLOADER_INSTANCE_KEY = "MORE_OPTIONS_IN_DETAILS_DOWNLOADER"
    }
}
