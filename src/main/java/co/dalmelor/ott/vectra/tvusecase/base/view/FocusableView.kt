/*
 * Contract for a view that can be asked to take focus.
 */
package co.dalmelor.ott.vectra.tvusecase.base.view

interface FocusableView {
    fun requestFocusOnView()
}
