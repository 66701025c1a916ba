/*
 * Packs a title and a list of options into a Bundle for a DropDownDialog, shows it with the title
 * as its fragment tag, and reads the same keys back on the dialog side.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.dalmelor.ott.android.vectra.util.fragment.dropdown.DropDownDialog

interface DropDownDialogBundleManager {

    companion object {
        private const val LIST = "LIST"
        private const val TITLE = "TITLE"
    }

    fun show(
        title: String,
        list: List<String>,
        fragmentManager: FragmentManager,
        onItemClicked: (index: Int) -> Unit
    ): DropDownDialog {
        // Arguments and the tap callback are set before show(), so they are in place when the
        // dialog is created.
        return DropDownDialog().apply {
            arguments = createBundle(title, list)
            onItemTapAction = onItemClicked
            show(fragmentManager, title)
        }
    }

    /**
     * A missing bundle gives null, but a bundle without the key gives an empty title.
     */
    fun readTitleFromBundle(bundle: Bundle?): String? = bundle?.getString(TITLE, "")

    /**
     * A null bundle or a missing key both give an empty array.
     */
    fun readListFromBundle(bundle: Bundle?): Array<String> = bundle?.getStringArray(LIST) ?: emptyArray()

    private fun createBundle(title: String, list: List<String>): Bundle {
        return Bundle().apply {
            putString(TITLE, title)
            putStringArray(LIST, list.toTypedArray())
        }
    }
}
