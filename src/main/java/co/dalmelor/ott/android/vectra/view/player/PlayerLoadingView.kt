package co.dalmelor.ott.android.vectra.view.player

/**
 * Shows that the player is loading (buffering).
 */
interface PlayerLoadingView {

    fun showLoading()

    fun hideLoading()
}
