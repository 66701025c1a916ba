/*
 * Lets a view be asked to show a titled text dialog.
 */
package co.dalmelor.ott.vectra.usecase.shared.notConfirmed

interface EmailNotConfirmedDialogShowingView {

	fun showNotConfirmedDialog(title: String, text: String)
}
