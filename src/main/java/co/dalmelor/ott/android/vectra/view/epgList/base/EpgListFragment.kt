/*
 * Base fragment for screens that show a list of programmes. It inflates a shared layout. When the
 * presenter passes in a programme adapter, the fragment binds that adapter to the recycler view.
 * genreIds and date are view properties from EpgListView, and they stay null until they are
 * assigned.
 */
package co.dalmelor.ott.android.vectra.view.epgList.base

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.epgList.programmesRecycler.ProgrammesRecyclerAdapter
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListView
import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter
import org.kodein.di.instance
import unnamed.fadeIn

abstract class EpgListFragment<ViewType : EpgListView<NavigatorType>, NavigatorType : EpgListNavigator> :
    MobileBaseFragment<EpgListPresenter<ViewType, NavigatorType>, ViewType>(), EpgListView<NavigatorType> {

    companion object BundleManager : BaseBundleManager

    override var genreIds: List<String>? = null

    override var date: Date? = null

    override val layoutResId: Int = R.layout.fragment_epg_list

    /**
     * Kodein resolves this lazily on first access, so the DI container must be ready before
     * setProgrammesAdapter runs.
     */
    private val remoteImageLoader: RemoteImageLoader by instance()

    override fun setProgrammesAdapter(adapter: ProgrammeEpgListAdapter) {
        // view!! throws if this is called before the view exists or after it is destroyed. If the
        // layout has no recycler with this id, the call does nothing.
        view!!.findViewById<RecyclerView>(R.id.fragmentEpgListProgrammesRv)
            ?.let { recyclerView ->
                recyclerView.setHasFixedSize(true)
                // Wraps the use-case adapter in a RecyclerView adapter together with the lifecycle
                // and image loader. Each call replaces any adapter set earlier.
                recyclerView.adapter = ProgrammesRecyclerAdapter(
                    adapter,
                    lifecycle,
                    remoteImageLoader,
                )
                // fadeIn runs only after the new adapter is attached.
                recyclerView.fadeIn()
            }
    }
}
