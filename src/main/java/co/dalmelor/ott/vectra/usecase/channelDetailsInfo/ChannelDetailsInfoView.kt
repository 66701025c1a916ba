/*
 * Contract the info presenter drives: it holds the programme and channel uuids for the
 * more-options action, shows the programme texts and toggles the more button.
 */
package co.dalmelor.ott.vectra.usecase.channelDetailsInfo

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface ChannelDetailsInfoView : BaseCommonView<ChannelDetailsInfoNavigator>, LoadingView {

    var programmeUuid: String?
    var channelUuid: String?

    fun setProgrammeTitle(title: String?)

    fun setProgrammeSubtitle(subtitle: String?)

    fun showMoreBtn()
    fun hideMoreBtn()
}
