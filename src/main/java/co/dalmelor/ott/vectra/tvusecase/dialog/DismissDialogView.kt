/*
 * Declares one operation for views that dismiss a dialog when one is present.
 */
package co.dalmelor.ott.vectra.tvusecase.dialog

interface DismissDialogView {

    fun dismissDialogIfPresent()

}
