package co.dalmelor.ott.vectra.tvusecase.shared.external

/**
 * Opens an external service, e.g. a Netflix deep link, outside the app.
 */
interface ExternalServiceLauncherView {
    fun launchExternalService(service: String)
}
