/*
 * Drives a next-programme countdown screen. Once the view is attached, it loads the programme that
 * follows the view's programmeUuid and shows its title and optional channel logo. It then starts
 * an interactor countdown that reports each tick back here as the Counter. When the countdown
 * ends, the view is asked to start that programme and close. Detaching the view stops the timer.
 */
package co.dalmelor.ott.vectra.tvusecase.nextMaterial

import co.dalmelor.ott.interactor.nextMaterial.NextMaterialInteractor
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

import io.github.aakira.napier.Napier

import kotlinx.coroutines.launch

import org.kodein.di.instance

class NextMaterialPresenter : BasePresenter<NextMaterialView>(), Counter {

    companion object {
        private const val SHOW_CENTER_ZAPPING_LIST = false
        /**
         * Total countdown length and tick interval handed to the interactor, both in milliseconds.
         */
        private const val COUNTDOWN_TIME_IN_MILLIS = 6000L
        private const val INTERVAL_IN_MILLIS = 1000L
    }

    private val interactor: NextMaterialInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()

        downloadProgrammeData()
    }

    private fun downloadProgrammeData() {
        // With no view or no uuid, nothing loads and no countdown starts.
        val programmeUuid = view?.programmeUuid ?: return

        launch {
            val nextProgrammeTile = interactor.getNextProgrammeTile(programmeUuid)

            // A null tile leaves the screen with no title, logo or countdown.
            if (nextProgrammeTile != null) {
                setupView(nextProgrammeTile)
                setupCountdownTimer(nextProgrammeTile)
            }
        }
    }

    private fun setupView(programmeTile: ProgrammeTile) {
        view?.setTitle(programmeTile.title)

        programmeTile.channelLogoUrl?.let { view?.setLogoUrl(it) }
    }

    private fun setupCountdownTimer(programmeTile: ProgrammeTile) {
        interactor.startCountdownTimer(COUNTDOWN_TIME_IN_MILLIS, INTERVAL_IN_MILLIS, this) {
            view?.startNextProgrammeAction?.invoke(programmeTile, SHOW_CENTER_ZAPPING_LIST)
            view?.close()
        }
    }

    override fun onTick(timeLeftInMillis: Long) {
        buildTimeLeftText(timeLeftInMillis)
        Napier.d { "On tick $timeLeftInMillis" }
    }

    private fun buildTimeLeftText(timeLeftInMillis: Long) {
        // Integer division truncates, so 5999 ms shows as 5 seconds.
        val timeLeftInSeconds = (timeLeftInMillis / 1_000).toInt()
        val countdownTimeText = view?.getString(StringKey.DIALOG_NEXT_MATERIAL_TIME)
            ?.let { StringFormatter.format(it, timeLeftInSeconds.toString()) } ?: return

        view?.setCountdownTimeText(countdownTimeText)
    }

    override fun onViewWillDetach() {
        // Ends the countdown so that no more ticks or finish action follow the detach.
        interactor.stopCountdownTimer()
        super.onViewWillDetach()
    }
}
