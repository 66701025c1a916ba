package co.dalmelor.ott.interactor.logo

interface LogoInteractor {

    /**
     * serialName may be null. The URL is null when no logo matches or the lookup fails.
     */
    suspend fun getLogoUrl(serialName: String?): String?
}
