/*
 * A tap on a payment dialog button that carries no tile.
 */
package co.dalmelor.ott.vectra.usecase.payment.list

interface OnDialogButtonTapAction {
    fun onTap()
}
