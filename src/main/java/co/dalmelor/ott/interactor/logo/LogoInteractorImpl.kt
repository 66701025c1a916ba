/*
 * Answers logo lookups by handing the serial name, possibly null, straight to LogoService.getLogo.
 */
package co.dalmelor.ott.interactor.logo

import co.dalmelor.ott.service.logo.LogoService

class LogoInteractorImpl(
    private val logoService: LogoService
) : LogoInteractor {

    override suspend fun getLogoUrl(serialName: String?): String? = logoService.getLogo(serialName)
}
