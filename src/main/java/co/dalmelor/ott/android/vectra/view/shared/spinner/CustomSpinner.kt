/*
 * Shows the spinner's choices in an AlertDialog list instead of the built-in dropdown. A click
 * wraps the current adapter and preselects the selected position. The spinner itself is the
 * dialog's click listener, so tapping a row sets the selection and closes the dialog.
 */
package co.dalmelor.ott.android.vectra.view.shared.spinner

import android.content.Context
import android.content.DialogInterface
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault

/**
 * defStyleAttr is kept as a field because performClick passes it to AlertDialog.Builder as the
 * dialog's theme resource.
 */
internal class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    private val defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean {
        val builder = AlertDialog.Builder(context, defStyleAttr)
        // The custom header layout is inflated only when a prompt is set.
        if (prompt != null) {
            builder.setCustomTitle(inflate(context, R.layout.item_spinner_head, null))
        }
        val adapter = DropDownAdapter(adapter)
        builder.setSingleChoiceItems(
            adapter,
            selectedItemPosition,
            this
        ).show()
        // Returning true marks the click as handled without calling the superclass, so the
        // spinner's own popup never opens.
        return true
    }

    inner class DropDownAdapter internal constructor(private val mAdapter: SpinnerAdapter) :
        ListAdapter,
        SpinnerAdapter {

        override fun getCount() = mAdapter.count

        /**
         * The !! makes a null item from the wrapped adapter throw a NullPointerException.
         */
        override fun getItem(position: Int): Any = mAdapter.getItem(position)!!

        override fun getItemId(position: Int) = mAdapter.getItemId(position)

        /**
         * Dialog rows reuse the wrapped adapter's drop-down views rather than its collapsed views.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getDropDownView(position, convertView, parent)
        }

        override fun hasStableIds() = mAdapter.hasStableIds()

        override fun isEmpty() = count == 0

        override fun registerDataSetObserver(observer: DataSetObserver) {
            mAdapter.registerDataSetObserver(observer)
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver) {
            mAdapter.unregisterDataSetObserver(observer)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = mAdapter.getDropDownView(position, convertView, parent)

        override fun areAllItemsEnabled() = true

        override fun getItemViewType(position: Int) = 0

        override fun getViewTypeCount() = 1

        override fun isEnabled(position: Int) = true
    }

    /**
     * which is the tapped row's position, and it maps directly to the same index in the wrapped
     * adapter.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        setSelection(which)
        dialog.dismiss()
    }
}
