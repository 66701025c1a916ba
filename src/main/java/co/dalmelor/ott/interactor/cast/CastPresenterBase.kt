/*
 * Keeps a cast play button in step with the cast state. On attach it renders the button title,
 * subscribes to the interactor's cast subject and binds taps to play. Each cast callback
 * re-renders the title, and detaching unsubscribes.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Base presenter that keeps the cast play button in sync with the cast state
 * and starts playback on the cast device.
 */
abstract class CastPresenterBase<ViewType: CastView> : BasePresenter<ViewType>(), CastStateObserver {

    protected val interactor: CastInteractor by DiProvider.di.instance()

    /**
     * Rendering before subscribing shows the current state at once instead of waiting for the next
     * cast event.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        updateViewContent()
        interactor.castStateSubject.addObserver(this)
        setupViewListeners()
    }

    private fun updateViewContent() {
        view?.run {
            // The button is shown only when both the title and interactor.castName are non-null;
            // otherwise it keeps its previous text.
            getString(if (isPlayingCurrentMedia()) StringKey.VOD_DETAILS__CAST_PLAYING_BTN_TITLE
                           else StringKey.VOD_DETAILS__CAST_PLAY_BTN_TITLE)?.let { title ->
                interactor.castName?.let { castName ->
                    view?.showPlayButton(StringFormatter.format(title, castName))
                }
            }
        }
    }

    private fun setupViewListeners() {
        view?.run {
            setOnPlayBtnTapAction {
                play(playbackUuid, videoType, programId)
            }
        }
    }

    override fun onViewWillDetach() {
        interactor.castStateSubject.removeObserver(this)
        super.onViewWillDetach()
    }

    /**
     * A non-null programId is checked in place of playbackUuid; with no view attached, the
     * interactor gets null.
     */
    private fun isPlayingCurrentMedia() = interactor.isPlaying(view?.programId
            ?: view?.playbackUuid)

    override fun onCastDisconnected() {
        updateViewContent()
    }

    override fun onCastConnected() {
        updateViewContent()
    }

    override fun onCastPlayStatusChanged() {
        updateViewContent()
    }

    /**
     * If this media is already playing on the cast device, this opens the platform controller
     * rather than restarting it; otherwise it starts playback in a coroutine launched on this
     * presenter.
     */
    fun play(playbackUuid: String, type: PlayerVideoType, programId: String?) {
        updateViewContent()
        if (isPlayingCurrentMedia()) {
            view?.showPlatformCastController()
        } else {
            launch {
                interactor.play(playbackUuid, type, programId)
            }
        }
    }

}
