/*
 * Declares what the diagnostics screen offers its presenter: taking the server adapter, running
 * health checks that report back through a callback, and showing the serial, login, MAC and
 * version text.
 */
package co.dalmelor.ott.vectra.tvusecase.diagnostics

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter.ServerCellView
import co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerState
import co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerTile
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface DiagnosticsView : BaseCommonView<DiagnosticsNavigator> {

    fun setServersAdapter(adapter: ListAdapter<ServerTile, ServerCellView>)

    /**
     * The action receives a server name, its resulting state and a measured speed string that may
     * be null.
     */
    fun checkHealth(servers: List<ServerTile>, action: (String, ServerState, String?) -> Unit)

    fun setSerialNumber(number: String)

    fun setUserLogin(login: String)

    var macAddress: String

    var version: String
}
