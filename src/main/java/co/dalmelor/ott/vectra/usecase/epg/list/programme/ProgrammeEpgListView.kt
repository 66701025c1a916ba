/*
 * View contract for the programme EPG list, combining the EPG list view with swipe-action support.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.programme

import co.dalmelor.ott.vectra.usecase.base.view.SwipeActionView
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListView

interface ProgrammeEpgListView : EpgListView<ProgrammeEpgListNavigator>, SwipeActionView
