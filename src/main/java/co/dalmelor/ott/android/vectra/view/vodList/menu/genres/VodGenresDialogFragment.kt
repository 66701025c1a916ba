/*
 * Genres picker dialog. Its presenter and navigator are resolved lazily from the Kodein container
 * on first access. The presenter hands over a list adapter through setGenresAdapter, which is
 * wrapped in a lifecycle-aware RecyclerView adapter.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.genres

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.vodList.menu.base.BaseVodMenuOptionsDialogFragment
import co.dalmelor.ott.android.vectra.view.vodList.menu.genres.adapter.VodGenresRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.VodGenresNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.VodGenresPresenter
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.VodGenresView
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter
import org.kodein.di.instance

class VodGenresDialogFragment() : BaseVodMenuOptionsDialogFragment<VodGenresPresenter, VodGenresView, VodGenresNavigator>(), VodGenresView {

    /**
     * Tag used by the base dialog to pick its navigation controller holder.
     */
    override val navControllerHolderTag: NavControllerHolderTag = NavControllerHolderTag.VOD_GENRES_DIALOG

    override val navigator: VodGenresNavigator by instance()

    private val _presenter: VodGenresPresenter by instance()

    override val presenter: VodGenresPresenter
        get() = _presenter

    override val mvpView get() = this

    /**
     * This layout must contain a RecyclerView with id fragmentSortingDialogSortingRv, because
     * setGenresAdapter looks that id up.
     */
    override val layoutResId get() = R.layout.fragment_genres_dialog

    override fun setGenresAdapter(adapter: VodGenresAdapter) {
        // The !! throws if this is called before the view exists or after it is destroyed.
        view!!.findViewById<RecyclerView>(R.id.fragmentSortingDialogSortingRv).adapter = VodGenresRecyclerAdapter(adapter, lifecycle)
        // Fixed size means adapter updates do not trigger a relayout of the list's own bounds.
        view!!.findViewById<RecyclerView>(R.id.fragmentSortingDialogSortingRv).setHasFixedSize(true)
    }

}
