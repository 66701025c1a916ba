/*
 * Presenter for the more-options screen opened from a channel's EPG, which tags its requests with
 * the EPG source. Its interactor is built from a tagged downloader tied to this presenter's
 * coroutineContext, and everything else comes from the base presenter.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel

import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsPresenter
import org.kodein.di.instance

class MoreOptionsInEpgForChannelPresenter :
    BaseMoreOptionsPresenter<MoreOptionsInEpgForChannelView, MoreOptionsInEpgForChannelNavigator>() {
    override val source: ProgrammeMoreOptionsSource = ProgrammeMoreOptionsSource.EPG

    /**
     * Kodein resolves this on first use, so the first read of interactor also pulls in the
     * downloader.
     */
    private val downloader: MoreOptionsDownloader by instance(tag = DOWNLOADER_INSTANCE_KEY, arg = coroutineContext)

    override val interactor: MoreOptionsInteractor by instance(arg = downloader)

    companion object {
        private const val DOWNLOADER_INSTANCE_KEY =
            "MORE_OPTIONS_IN_EPG_FOR_CHANNEL_DOWNLOADER"
    }
}
