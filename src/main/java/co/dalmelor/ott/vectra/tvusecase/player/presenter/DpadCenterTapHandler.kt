/*
 * Decides what a D-pad centre press does on the live player. It looks up the deep links for the
 * given channel and programme through the presenter's interactor. It opens the first link that
 * passes isNetflix through the view, and otherwise runs the supplied action.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.util.extension.isNetflix
import kotlinx.coroutines.CoroutineScope

internal class DpadCenterTapHandler(
    private val channelUuid: String?,
    private val programmeUuid: String?,
    private val presenter: TvLivePlayerPresenter,
    private val action: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val channelDeepLink = channelUuid?.let { presenter.interactor.getChannel(it).getOrNull()?.context?.deepLink }
        val programmeDeepLink =
            programmeUuid?.let { presenter.interactor.getProgramme(programmeUuid).getOrNull()?.deepLink }

        when {
            // The channel link is checked before the programme link, so it wins when both pass. A
            // null uuid or a failed lookup gives a null link, which never matches.
            channelDeepLink?.isNetflix() == true -> presenter.view?.launchExternalService(channelDeepLink)
            programmeDeepLink?.isNetflix() == true -> presenter.view?.launchExternalService(programmeDeepLink)
            else -> action.invoke()
        }
    }
}
