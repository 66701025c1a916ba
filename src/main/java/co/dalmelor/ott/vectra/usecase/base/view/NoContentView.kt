/*
 * A view that can show or hide its placeholder for empty content.
 */
package co.dalmelor.ott.vectra.usecase.base.view

interface NoContentView {
    fun showNoContentView()

    fun hideNoContentView()
}
