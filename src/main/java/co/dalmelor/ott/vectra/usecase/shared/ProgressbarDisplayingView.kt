/*
 * A view whose progress bar can be shown and hidden.
 */
package co.dalmelor.ott.vectra.usecase.shared

interface ProgressbarDisplayingView {
    fun showProgressbar()

    fun hideProgressbar()
}
