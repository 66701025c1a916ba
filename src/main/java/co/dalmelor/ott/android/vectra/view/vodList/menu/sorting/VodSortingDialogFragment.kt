/*
 * Sort-order dialog with the same structure as the genres dialog. It keeps the inherited sorting
 * layout and fills its list from the adapter the presenter passes to setSortingAdapter. The
 * presenter and navigator are resolved lazily from Kodein.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.sorting

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.vodList.menu.base.BaseVodMenuOptionsDialogFragment
import co.dalmelor.ott.android.vectra.view.vodList.menu.sorting.adapter.VodSortingRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.VodSortingNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.VodSortingPresenter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.VodSortingView
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import org.kodein.di.instance

class VodSortingDialogFragment() : BaseVodMenuOptionsDialogFragment<VodSortingPresenter, VodSortingView, VodSortingNavigator>(), VodSortingView {

    /**
     * Defaults to true until something outside this class sets it.
     */
    override var isFromSections: Boolean = true

    override val navControllerHolderTag: NavControllerHolderTag = NavControllerHolderTag.VOD_SORTING_DIALOG

    override val navigator: VodSortingNavigator by instance()

    private val _presenter: VodSortingPresenter by instance()

    override val presenter: VodSortingPresenter
        get() = _presenter

    private var sorting: VodSorting? = null

    override val mvpView get() = this

    override fun setSortingAdapter(adapter: VodSortingAdapter) {
        // The !! throws if the fragment has no view at this point. The id must exist in the
        // inherited sorting layout.
        view!!.findViewById<RecyclerView>(R.id.fragmentSortingDialogSortingRv).adapter = VodSortingRecyclerAdapter(adapter, lifecycle)
        view!!.findViewById<RecyclerView>(R.id.fragmentSortingDialogSortingRv).setHasFixedSize(true)
    }

    /**
     * Stores the given sorting, which may be null, in the sorting field.
     */
    fun setDefaultSorting(sorting: VodSorting?) {
        this.sorting = sorting
    }

}
