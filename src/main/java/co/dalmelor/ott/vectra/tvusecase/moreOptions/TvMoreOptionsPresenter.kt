/*
 * Fills the TV more-options screen header with channel and programme details, and supplies the
 * options list adapter and the interactor. When the view attaches, a coroutine fetches the channel
 * and sets its logo. It then picks a programme: the view's programme uuid, or the channel's
 * current programme when that uuid is null. The adapter, downloader and interactor come from lazy
 * Kodein delegates. The downloader is built with this presenter's coroutine context, and the
 * interactor is built with that downloader.
 */
package co.dalmelor.ott.vectra.tvusecase.moreOptions

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.getMoreOptionsSubtitle
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.shared.handleProgressbarVisibility
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import org.kodein.di.instance

class TvMoreOptionsPresenter : BaseMoreOptionsPresenter<TvMoreOptionsView, TvMoreOptionsNavigator>(), OnMoreOptionsTapAction, LibConfigProject {

    /**
     * Gives this presenter typed as the tap-action interface, so it can be passed as the argument
     * when the adapter is created.
     */
    private val thisAsTapAction: OnMoreOptionsTapAction
        get() = this

    /**
     * The adapter is created with this presenter as its tap handler, so tile taps come back to
     * this class.
     */
    private val moreOptionsAdapter: MoreOptionsAdapter by DiProvider.di.instance<OnMoreOptionsTapAction, MoreOptionsAdapter>(
        tag = "MORE_OPTIONS",
        arg = thisAsTapAction
    )
    private val downloader: MoreOptionsDownloader by instance<CoroutineContext, MoreOptionsDownloader>(
        tag = "TV_MORE_OPTIONS_DOWNLOADER",
        arg = coroutineContext
    )
    override val interactor: MoreOptionsInteractor by instance<MoreOptionsDownloader, MoreOptionsInteractor>(arg = downloader)
    override val source: ProgrammeMoreOptionsSource = ProgrammeMoreOptionsSource.NORMAL

    /**
     * The getter always returns the injected adapter. Assigning does not replace it; it only
     * passes the given adapter to the view, if one is attached.
     */
    override var adapter: BaseMoreOptionsAdapter<OnMoreOptionsTapAction, MoreOptionTile>
        get() = moreOptionsAdapter
        set(adapter) {
            view?.setAdapter(adapter)
        }

    /**
     * setupHeader only launches a coroutine, so it returns at once and the base attach logic does
     * not wait for the channel request.
     */
    override fun afterViewAttached() {
        setupHeader()
        super.afterViewAttached()
    }

    private fun setupHeader() =
        launch {
            // The view is read once here. If it is detached or has no channel uuid, header setup
            // stops without showing anything.
            val view = view ?: return@launch
            val channelUuid = view.channelUuid ?: return@launch
            val getChannelDetailsResult = interactor.getChannel(channelUuid)
            // The logo and programme lookup run only when the channel request succeeds. A null
            // channel still leads to a programme lookup, with a null channel title.
            getChannelDetailsResult.suspendingRunBlockOrShowError {
                it?.images?.logoUrl?.let { url -> setupMoreOptionsHeaderIcon(url) }
                getProgrammeMetadata(channelUuid, view.programmeUuid, it?.title)
            }
        }

    private fun getProgrammeMetadata(channelUuid: String, programmeUuid: String?, channelTitle: String?) {
        when {
            // A null uuid fetches the current programme. A uuid that fails isUuidValid shows the
            // "no info" placeholders. Any other uuid loads details directly.
            programmeUuid == null -> getCurrentProgrammeDetails(channelUuid, channelTitle)
            interactor.isUuidValid(programmeUuid) -> setupProgrammeDetails(programmeUuid, channelTitle)
            else -> setupEmptyProgrammeDetails()
        }
    }

    private fun getCurrentProgrammeDetails(channelUuid: String, channelTitle: String?) =
        launch {
            val getCurrentProgrammeResult = interactor.getCurrentProgramme(channelUuid)
            // A failed current-programme request is dropped without an error and leaves the header
            // as it is. The uuid that is found is stored on the view, so later reads of
            // programmeUuid see it.
            getCurrentProgrammeResult.getOrNull()?.let {
                view?.programmeUuid = it.uuid
                setupProgrammeDetails(
                    it.uuid,
                    channelTitle
                )
            }
        }

    private fun setupProgrammeDetails(programmeUuid: String, channelTitle: String?) = launch {
        interactor.getProgramme(programmeUuid).runBlockOrShowError {
            setupMoreOptionsHeaderText(it, channelTitle)
            setupMoreOptionsAdditionalData(it)
        }
    }

    private fun setupEmptyProgrammeDetails() {
        view?.apply {
            setProgrammePreviewImage(null)
            setProgrammeTitle(getString(StringKey.PROGRAMME__NO_INFO))
            // The subtitle is cleared rather than given the placeholder text.
            setProgrammeSubtitle("")
            setProgrammeDescription(getString(StringKey.PROGRAMME__NO_INFO))
            hideProgressbar()
        }
    }

    /**
     * Returns null when no view is attached. The subtitle format depends on whether the view is
     * the recordings variant.
     */
    internal fun setupMoreOptionsHeaderText(programme: Programme, channelTitle: String?) =
        view?.run {
            setProgrammeTitle(programme.title)
            setProgrammeSubtitle(
                programme.getMoreOptionsSubtitle(
                    channelTitle,
                    isSubtitleForRecordings()
                )
            )
        }

    internal fun setupMoreOptionsHeaderIcon(logoUrl: String) {
        view?.setChannelLogoUrl(logoUrl)
    }

    internal fun setupMoreOptionsAdditionalData(programme: Programme) {
        view?.apply {
            // The preview image is set only when the programme has an image URL for its position
            // in time; otherwise the previous image stays.
            programme.getImageUrl(programme.locationInTime)?.let { setProgrammePreviewImage(it) }
            setProgrammeDescription(programme.description)
            setProgrammeProgress(programme.progress)
            handleProgressbarVisibility(programme)
        }
    }

    private fun isSubtitleForRecordings(): Boolean = view is TvMoreOptionsRecordingsView

    protected fun clearMoreOptionTilesCache() {
        interactor.clearAllMoreOptionTilesCacheForType()
    }

    /**
     * A favourite action clears all cached more-option tiles for the type through the interactor.
     */
    override fun clearMoreOptionTilesCacheOnFavouriteAction() {
        clearMoreOptionTilesCache()
    }
}
