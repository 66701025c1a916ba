/*
 * Defines what a cast presenter needs from its screen: media identifiers, plus hooks to show the
 * button and the controller.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface CastView : BaseCommonView<Navigator> {

    val playbackUuid: String

    /**
     * When this is null, the presenter uses playbackUuid to identify the media.
     */
    val programId: String?

    val videoType: PlayerVideoType

    fun showPlatformCastController()

    fun showPlayButton(buttonTitle: String)

    fun setOnPlayBtnTapAction(action: () -> Unit)

}
