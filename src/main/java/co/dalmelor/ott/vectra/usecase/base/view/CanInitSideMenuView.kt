package co.dalmelor.ott.vectra.usecase.base.view

interface CanInitSideMenuView {
    /**
     * Prepares the side menu once the user is logged in.
     */
    fun initSideMenuView()
}
