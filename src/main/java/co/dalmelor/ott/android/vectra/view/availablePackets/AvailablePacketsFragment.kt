/*
 * Lists the packets available for a product in a recycler, fading an empty-state view in or out.
 * The presenter hands over a ListAdapter, which is wrapped here in a RecyclerView adapter tied to
 * the fragment lifecycle. During setup, the product uuid is read from the arguments through the
 * bundle helper that the companion implements. It is then exposed read-only through the view
 * interface.
 */
package co.dalmelor.ott.android.vectra.view.availablePackets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.AvailablePacketsBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.moveBack.MoveBackTitleBarFragment
import co.dalmelor.ott.android.vectra.view.packets.recycler.PacketsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsNavigator
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsPresenter
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import org.kodein.di.instance
import unnamed.fadeIn
import unnamed.fadeOut

class AvailablePacketsFragment : MoveBackTitleBarFragment<AvailablePacketsPresenter,
        AvailablePacketsView, AvailablePacketsNavigator>(), AvailablePacketsView {

    /**
     * The companion implements the bundle helper, which makes readProductUuidFromBundle callable
     * inside the fragment.
     */
    companion object : AvailablePacketsBundleManager

    override val layoutResId: Int
        get() = R.layout.fragment_available_packets
    override val navigator: AvailablePacketsNavigator by instance()
    override val navControllerHolderTag: NavControllerHolderTag get() {
        return NavControllerHolderTag.AVAILABLE_PACKETS
    }

    private val _presenter: AvailablePacketsPresenter by instance()
    override val presenter: AvailablePacketsPresenter
        get() = _presenter
    override val mvpView: AvailablePacketsFragment
        get() = this
    /**
     * Stays null until setupView assigns it, and only the fragment can set it.
     */
    override var productUuid: String? = null
        private set

    override fun setupView() {
        super<MoveBackTitleBarFragment>.setupView()
        // Assigned after the base setup, so anything in that setup that reads productUuid still
        // sees null.
        productUuid = readProductUuidFromBundle(arguments)
    }

    override fun setPacketsAdapter(adapter: ListAdapter<PacketTile, PacketCellView>) {
        // Does nothing if the view is not created yet or the list is missing from the layout.
        view?.findViewById<RecyclerView>(R.id.fragmentAvailablePacketsRv)?.let {
            it.adapter = PacketsRecyclerAdapter(adapter, lifecycle)
            // Tells the RecyclerView that content changes do not alter its own size.
            it.setHasFixedSize(true)
        }
    }

    override fun showNoContentView() {
        // Skipped silently when the view or the empty-state view is missing.
        view?.findViewById<View>(R.id.fragmentAvailablePacketsEmptyV)?.fadeIn()
    }

    override fun hideNoContentView() {
        view?.findViewById<View>(R.id.fragmentAvailablePacketsEmptyV)?.fadeOut()
    }

}
