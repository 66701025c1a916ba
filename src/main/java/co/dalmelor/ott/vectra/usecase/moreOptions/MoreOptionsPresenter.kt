/*
 * Drives the standard more-options screen: it resolves a tagged downloader bound to this
 * presenter's coroutine context, passes it to the interactor and fixes the option source to
 * NORMAL.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions

import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsPresenter
import kotlin.coroutines.CoroutineContext
import org.kodein.di.instance

class MoreOptionsPresenter : BaseMoreOptionsPresenter<MoreOptionsView, MoreOptionsNavigator>() {

    private val downloader: MoreOptionsDownloader by instance<CoroutineContext, MoreOptionsDownloader>(
        tag = "MORE_OPTIONS_DOWNLOADER",
        arg = coroutineContext
    )

    /**
     * Resolved with the downloader as its argument, so the first use of the interactor also
     * resolves the downloader.
     */
    override val interactor: MoreOptionsInteractor by instance(arg = downloader)
    override val source: ProgrammeMoreOptionsSource = ProgrammeMoreOptionsSource.NORMAL

    override fun onEpgForChannelBtnClick() {
        // Does nothing when no view is attached or the view has no channel UUID.
        view?.channelUuid?.let {
            view?.navigator?.moveToChannelEpg(it)
        }
    }
}
