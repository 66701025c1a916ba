package co.dalmelor.ott.vectra.tvusecase.base.background

interface BackgroundShowingView {
    /**
     * Clears background and cache.
     */
    fun clearBackground()

    /**
     * Clears the background image, but not the cached image URL.
     */
    fun clearBackgroundKeepCachedUrl()
    /**
     * The URL passed here is cached for resetBackground; only clearBackground drops it.
     */
    fun setBackground(url: String?)

    /**
     * Sets background using cached url from last setBackground.
     */
    fun resetBackground()
}
