/*
 * Builds a SingleInputDialog and the argument bundle that carries its header, hint and confirm
 * text. Each of those texts can be read back individually by key.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle
import co.dalmelor.ott.android.vectra.util.fragment.input.SingleInputDialog

interface SingletInputDialogBundleManager {

    fun create(
        header: String,
        hint: String,
        confirm: String,
        onCloseAction: (String) -> Unit
    ): SingleInputDialog =
        SingleInputDialog().apply {
            // Only the three texts go into the arguments bundle. The callback is set on the
            // instance itself and is not stored in the bundle.
            arguments = createBundle(header, hint, confirm)
            onConfirmAction = onCloseAction
        }

    fun createBundle(header: String, hint: String, confirm: String): Bundle =
        Bundle().apply {
            putString(HEADER, header)
            putString(HINT, hint)
            putString(CONFIRM, confirm)
        }

    /**
     * Each reader returns null when the bundle is null or its key is missing.
     */
    fun readHeaderFromBundle(bundle: Bundle?): String? =
        bundle?.getString(HEADER)

    fun readHintFromBundle(bundle: Bundle?): String? =
        bundle?.getString(HINT)

    fun readConfirmFromBundle(bundle: Bundle?): String? =
        bundle?.getString(CONFIRM)

    companion object {
        private const val HEADER = "header"
        private const val HINT = "hint"
        private const val CONFIRM = "confirm"
    }
}
