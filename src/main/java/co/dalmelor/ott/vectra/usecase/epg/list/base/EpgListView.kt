/*
 * Declares what an EPG list screen must offer its presenter: loading, date, clearing and
 * live-state support, plus genre ids and a slot for the programme adapter.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.base

import co.dalmelor.ott.vectra.usecase.base.view.ClearableView
import co.dalmelor.ott.vectra.usecase.base.view.DateHolderView
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter

interface EpgListView<NavigatorType : EpgListNavigator> :
    LiveEpgStateSourceView<NavigatorType>, LoadingView, DateHolderView, ClearableView {

    /**
     * When this is null, the presenter loads with no genre filter.
     */
    var genreIds: List<String>?

    /** Adapter **/
    fun setProgrammesAdapter(adapter: ProgrammeEpgListAdapter)
}
