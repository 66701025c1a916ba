/*
 * Shows the email-not-confirmed dialog with its header and body text looked up by string key, for
 * views that both show that dialog and resolve keys; unapproved payments use it.
 */
package co.dalmelor.ott.vectra.usecase.util.extension

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView

fun <ViewType> ViewType.showDialogNotConfirmedView() where ViewType : EmailNotConfirmedDialogShowingView, ViewType : StringFromStringKeyProvider {
    showNotConfirmedDialog(
        getString(StringKey.DIALOG_NOT_CONFIRMED_HEADER),
        getString(StringKey.DIALOG_NOT_CONFIRMED_TEXT)
    )
}
