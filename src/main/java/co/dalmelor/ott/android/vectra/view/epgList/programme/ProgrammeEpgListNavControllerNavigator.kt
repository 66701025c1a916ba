/*
 * Navigator for the programme EPG list, built by combining the base EPG list NavController
 * navigator with the more-options and channel-EPG navigation interfaces; it declares no members,
 * so all of its behaviour comes from those supertypes.
 */
package co.dalmelor.ott.android.vectra.view.epgList.programme

import co.dalmelor.ott.android.vectra.view.epgForChannel.navigator.ToChannelEpgNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgList.base.EpgListNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListNavigator

class ProgrammeEpgListNavControllerNavigator :
        EpgListNavControllerNavigator(),
        ProgrammeEpgListNavigator,
        ToMoreOptionsNavControllerNavigator,
        ToChannelEpgNavControllerNavigator
