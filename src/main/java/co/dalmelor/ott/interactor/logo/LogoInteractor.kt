package co.dalmelor.ott.interactor.logo

interface LogoInteractor {

    /**
     * serialName may be null, yet a non-null URL string is always returned.
     */
    suspend fun getLogoUrl(serialName: String?): String
}
