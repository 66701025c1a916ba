/*
 * A view that opens the Stb PIN dialog, passing it the external uid.
 */
package co.dalmelor.ott.vectra.usecase.base.view

interface StbPinDialogShowerView {
    fun showStbPinDialog(externalUid: String)
}
