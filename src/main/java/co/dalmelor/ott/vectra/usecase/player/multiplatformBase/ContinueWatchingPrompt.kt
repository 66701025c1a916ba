/*
 * Offers to resume a title from its saved continue-watching time. The presenter's duration builder
 * formats that time into the localized question. The yes action jumps to the saved time, while the
 * no action resumes playback where it stands.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey

class ContinueWatchingPrompt(private val view: MultiplatformBasePlayerView<*>, private val presenter: MultiplatformBasePlayerPresenter<*, *>) : (ContinueWatchingSingle) -> Unit {
    override fun invoke(continueWatching: ContinueWatchingSingle) {
        val watchedTimestamp = continueWatching.time
        // Only ask about resuming when there is a saved position
        if (watchedTimestamp > 0) {
            // Paused before the alert is shown; each of the two actions resumes playback, so
            // either choice restarts it.
            view.suspendVideoPlayback()
            val durationFormatted = presenter.durationBuilder.getDurationFormattedFromSeconds(watchedTimestamp)
            val question = StringFormatter.format(view.getString(StringKey.PLAYER__CONTINUE_WATCHING_QUESTION), durationFormatted)
            val actionOne = view.getString(StringKey.PLAYER__CONTINUE_WATCHING_YES)
            val actionTwo = view.getString(StringKey.PLAYER__CONTINUE_WATCHING_NO)
            view.showContinueWatchingAlert(question, actionOne, actionTwo, ContinueWatchingResumeAction(view, continueWatching), ResumePlaybackAction(view))
        }
    }
}
