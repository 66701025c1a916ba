package co.dalmelor.ott.vectra.usecase.base.navigation

interface MoveBackNavigator : Navigator {
    /**
     * Returns to the previous screen.
     */
    fun moveBack()
}
