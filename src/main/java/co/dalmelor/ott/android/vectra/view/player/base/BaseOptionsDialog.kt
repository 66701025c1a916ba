package co.dalmelor.ott.android.vectra.view.player.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.dalmelor.ott.android.vectra.R

/**
 * A dialog listing options (layout dialog_options, list dialogOptionRv): the list is prepared
 * first, then filled.
 */
abstract class BaseOptionsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareRecyclerView()
        addDialogOptions()
    }

    /**
     * Sets the list's adapter up.
     */
    protected abstract fun prepareRecyclerView()

    /**
     * Puts the options into the list.
     */
    protected abstract fun addDialogOptions()
}
