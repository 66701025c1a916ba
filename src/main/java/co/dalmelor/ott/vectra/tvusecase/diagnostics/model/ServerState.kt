package co.dalmelor.ott.vectra.tvusecase.diagnostics.model

/**
 * Health of one server on the diagnostics list; a tile starts as CHECKING.
 */
enum class ServerState {
    CHECKING,
    OK,
    BROKEN
}
