package co.dalmelor.ott.interactor.cast

/**
 * The platform's cast session, as the interactor drives it.
 */
interface CastControllerBase {
    /**
     * Set by the interactor when the controller is handed to it.
     */
    var castStateListener: CastStatusListener?

    val connected: Boolean

    /**
     * Name of the connected cast device, null when there is none.
     */
    val castName: String?

    fun playVideo(payload: CastPayload)
}
