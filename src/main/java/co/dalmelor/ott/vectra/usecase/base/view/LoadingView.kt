package co.dalmelor.ott.vectra.usecase.base.view

interface LoadingView {
    fun showLoading()

    fun hideLoading()

    /**
     * Shows a loading indicator that blocks input until it is hidden.
     */
    fun showBlockingLoading()

    fun hideBlockingLoading()
}
