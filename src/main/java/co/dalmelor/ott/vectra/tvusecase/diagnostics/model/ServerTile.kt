/*
 * Display data for one server row in the diagnostics list.
 */
package co.dalmelor.ott.vectra.tvusecase.diagnostics.model

import co.dalmelor.ott.service.server.Server

data class ServerTile(
        val url: String,
        val title: String,
        val state: ServerState = ServerState.CHECKING,
        val speed: String? = null
) {
    companion object {
        /**
         * Copies only the url and name, so state defaults to CHECKING and speed to null.
         */
        fun toServerTile(server: Server): ServerTile {
            return co.dalmelor.ott.vectra.tvusecase.diagnostics.model.ServerTile(server.url, server.name)
        }
    }
}
