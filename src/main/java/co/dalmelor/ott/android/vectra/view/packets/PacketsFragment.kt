/*
 * Runs the packets screen and implements PacketsView, so the injected presenter can drive it. The
 * presenter passes one ListAdapter to setPacketsAdapter, which wraps that same source in two
 * RecyclerView adapters, one for each list in the layout. showBasicView and showViewWithVod then
 * choose which list is shown and hide the other. The navigator and presenter come from Kodein, and
 * the overridden properties supply the layout, presenter and view to the base fragment.
 */
package co.dalmelor.ott.android.vectra.view.packets

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.packets.recycler.BasicPacketsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.packets.recycler.PacketsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.packets.PacketsNavigator
import co.dalmelor.ott.vectra.usecase.packets.PacketsPresenter
import co.dalmelor.ott.vectra.usecase.packets.PacketsView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile

import org.kodein.di.instance

import unnamed.makeGone
import unnamed.makeVisible

class PacketsFragment : MobileBaseFragment<PacketsPresenter, PacketsView>(), PacketsView {

    /**
     * Resolved lazily through Kodein by its type, so a binding for PacketsNavigator must exist
     * before first access.
     */
    override val navigator: PacketsNavigator by instance()

    private val _presenter: PacketsPresenter by instance()

    /**
     * Call this only while the fragment has a view, because view!! throws otherwise. Both lists
     * are bound to one data source, so later visibility switches need no rebinding.
     */
    override fun setPacketsAdapter(adapter: ListAdapter<PacketTile, PacketCellView>) {
        val basicList = view!!.findViewById<RecyclerView>(R.id.fragmentPacketsListOldRv)
        // Receives the fragment's lifecycle together with the shared list.
        basicList.adapter =
            BasicPacketsRecyclerAdapter(
                adapter,
                lifecycle
            )
        val packetsList = view!!.findViewById<RecyclerView>(R.id.fragmentPacketsListNewRv)
        packetsList.adapter =
            PacketsRecyclerAdapter(
                adapter,
                lifecycle
            )
    }

    /**
     * Switches the two lists in opposite directions, so after either show method exactly one of
     * them is set to appear.
     */
    override fun showBasicView() {
        val basicList = view!!.findViewById<RecyclerView>(R.id.fragmentPacketsListOldRv)
        basicList.makeVisible()
        val packetsList = view!!.findViewById<RecyclerView>(R.id.fragmentPacketsListNewRv)
        packetsList.makeGone()
    }

    override fun showViewWithVod() {
        val basicList = view!!.findViewById<RecyclerView>(R.id.fragmentPacketsListOldRv)
        basicList.makeGone()
        val packetsList = view!!.findViewById<RecyclerView>(R.id.fragmentPacketsListNewRv)
        packetsList.makeVisible()
    }

    /**
     * Picks the PACKETS holder tag for this screen's navigation.
     */
    override val navControllerHolderTag get() = NavControllerHolderTag.PACKETS

    override val layoutResId get() = R.layout.fragment_packets

    /**
     * Returns the injected instance, so the base class and the fragment share one presenter.
     */
    override val presenter get() = _presenter

    /**
     * The fragment itself is the view the presenter drives.
     */
    override val mvpView: PacketsView get() = this
}
