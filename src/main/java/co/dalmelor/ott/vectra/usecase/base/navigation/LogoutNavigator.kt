package co.dalmelor.ott.vectra.usecase.base.navigation

interface LogoutNavigator : Navigator {
    /**
     * Opens the log-in screen with nothing left to go back to.
     */
    fun moveToLogInAndClearBackstack()
}
