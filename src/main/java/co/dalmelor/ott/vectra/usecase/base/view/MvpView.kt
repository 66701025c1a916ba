package co.dalmelor.ott.vectra.usecase.base.view

/**
 * A view that a presenter drives; it shows errors and is set up once it is attached.
 */
interface MvpView : ErrorShower {

    /**
     * Called by the presenter right after the view is attached. Does nothing unless overridden.
     */
    fun setupView() {}
}
