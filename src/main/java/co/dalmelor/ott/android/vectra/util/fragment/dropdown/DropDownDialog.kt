/*
 * A dialog that shows a titled list of strings, read through the BundleManager companion from the
 * fragment arguments. Tapping a row passes its position to onItemTapAction and dismisses the
 * dialog. If show throws an IllegalStateException, the exception is logged instead of crashing the
 * app.
 */
package co.dalmelor.ott.android.vectra.util.fragment.dropdown

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.DropDownDialogBundleManager
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import io.github.aakira.napier.Napier

class DropDownDialog : DialogFragment(), DIProvided {

    companion object BundleManager : DropDownDialogBundleManager

    /**
     * The caller sets this after creation, and it is not stored in the arguments. A recreated
     * dialog therefore has null here, and a tap only dismisses it.
     */
    var onItemTapAction: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_drop_down_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view is inflated, because setTitleText and setList find their
        // widgets through view.
        BundleManager.run {
            setTitleText(readTitleFromBundle(arguments))
            setList(readListFromBundle(arguments).toList())
        }
    }

    private fun setTitleText(text: String?) {
        view?.findViewById<TextView>(R.id.dialogHeaderTv)?.run {
            this.text = text ?: ""
        }
    }

    private fun setList(list: List<String>) {
        view?.findViewById<ListView>(R.id.dialog_list_view)?.run {
            Napier.e("List has $list")
            adapter = ArrayAdapter(
                context,
                R.layout.item_dropdown_system,
                R.id.itemText,
                list
            )

            // position is the index into list; for example, tapping the third row passes 2.
            setOnItemClickListener { _, _, position, _ ->
                onItemTapAction?.invoke(position)
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A fragment manager that has already saved its state throws IllegalStateException. In
        // that case the dialog is simply not shown, and only an error is logged.
        try {
            super.show(manager, tag)
        } catch (exception: IllegalStateException) {
            Napier.e("", exception)
        }
    }
}
