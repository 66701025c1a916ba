/*
 * Drives the diagnostics screen. Once the view is attached, it hands over the server list adapter,
 * downloads the servers in a coroutine, fills the adapter with tiles and asks the view to
 * health-check them. Each reported result rewrites that tile's state and speed and marks the next
 * tile as checking. Version, user and, on box platforms only, serial and MAC labels are set
 * alongside.
 */
package co.dalmelor.ott.vectra.tvusecase.diagnostics

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.interactor.diagnosctis.DiagnosticInteractor
import co.dalmelor.ott.service.server.Server
import co.dalmelor.ott.util.extension.convertToMbps
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter.ServerCellView
import co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerState
import co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Presenter implementation for Diagnotics view
 */
class DiagnosticsPresenter : BasePresenter<DiagnosticsView>() {

    private val interactor: DiagnosticInteractor by instance()
    /**
     * Injected by tag; the view shows this same adapter instance, and the presenter updates it as
     * health results arrive.
     */
    private val adapter: ListAdapter<ServerTile, ServerCellView> by instance(tag = "TV_SERVER_ADAPTER")

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Handing the adapter over first lets the item updates made later by fillAdapter appear on
        // the view that holds this instance.
        view?.setServersAdapter(adapter)

        populateData()
        // A null serial number from the interactor becomes an empty string before it is prefixed
        // with its label.
        setAppMetadata(interactor.getSerialNumber().orEmpty())
    }

    /**
     * populates view
     */
    private fun populateData() {
        // Servers download inside a coroutine, and runBlockOrShowError passes the result to
        // fillAdapter.
        launch {
            interactor.downloadServers()
                .runBlockOrShowError(::fillAdapter)
        }
    }

    /**
     * Sets user data on view
     */
    private fun setAppMetadata(serialNumber: String) = view?.run {
        // Prepends the localized label to whatever version text the view already holds.
        version = getString(StringKey.DIAGNOSTICS_VERSION) + version

        launch {
            // The login is set only if the user number lookup succeeds; a failure leaves it
            // unchanged.
            interactor.getUserNumber().getOrNull()?.let { number ->
                setUserLogin(getString(StringKey.DIAGNOSTICS_USER) + number)
            }
        }

        if (LibConfig.platform.isBox()) {
            setSerialNumber(getString(StringKey.DIAGNOSTICS_SERIAL_NUMBER) + serialNumber)
            // Like the version, the MAC text is the label prepended to the view's current value.
            macAddress = getString(StringKey.DIAGNOSTICS_MAC) + macAddress
        }
    }

    /**
     * We fill adapter and run servers health check
     */
    fun fillAdapter(servers: List<Server>?) {
        // A null server list leaves the adapter and the view untouched.
        servers?.run {
            with(map {
                ServerTile.toServerTile(it)
            }) {
                adapter.setItemsAndNotifyAboutChange(this)
                // The view reports each result by server name. The tile is matched by title, the
                // first match wins, and names with no match are ignored.
                view?.checkHealth(this) { name, state, measuredSpeed ->
                    adapter.items.find { it.title == name }?.let {
                        updateServerState(it, state, measuredSpeed)
                    }
                }
            }
        }
    }

    /**
     * update server state and speed in the items list
     */
    private fun updateServerState(server: ServerTile, state: ServerState, measuredSpeed: String?) =
            adapter.getItemPosition(server)?.let {
                // Replaces the tile at its current position with a copy that carries the new state
                // and the speed converted to Mbps, or a null speed when none was measured.
                adapter.replaceItemAndNotifyAboutChange(
                        server.copy(
                                state = state,
                                speed = measuredSpeed?.convertToMbps()
                        ), it)
                // Marking the following tile as checking makes the list show progress one server
                // at a time.
                checkNextItem(it)
            }

    /**
     * For example, with three tiles, a result at position 1 marks position 2 as CHECKING. A result
     * at position 2 gives 3, which is not below 3, so nothing changes.
     */
    private fun checkNextItem(currentPos: Int) {
        (currentPos + 1)
                .takeIf { it < adapter.numberOfItems }
                ?.let { nextItem ->
                    adapter.replaceItemAndNotifyAboutChange(
                            adapter.getItemAtPosition(nextItem).copy(state = ServerState.CHECKING), nextItem)
                }
    }
}
