/*
 * Shows the channels screen as a list of channel sections. The fragment is its own MVP view and
 * gets its presenter, navigator and image loader from Kodein. It wraps the presenter's section
 * list adapter in a RecyclerView adapter, together with one recycled view pool created here.
 * setupView runs the base MenuFragment setup first, then attaches the section list to its
 * RecyclerView and fades it in.
 */
package co.dalmelor.ott.android.vectra.view.channels

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.android.vectra.view.channels.recycler.ChannelSectionsRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.channel.ChannelsNavigator
import co.dalmelor.ott.vectra.usecase.channel.ChannelsPresenter
import co.dalmelor.ott.vectra.usecase.channel.ChannelsView

import org.kodein.di.instance

import unnamed.fadeIn

class ChannelsFragment : MenuFragment<ChannelsPresenter, ChannelsView<ChannelsNavigator>, ChannelsNavigator>(),
    ChannelsView<ChannelsNavigator> {

    /**
     * Shared by every section view holder, because the adapter sets this same pool on each holder
     * it creates.
     */
    private val pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override val presenter: ChannelsPresenter by instance()

    override val menuResId: Int? = R.menu.menu_search

    override val navigator: ChannelsNavigator by instance()

    private val remoteImageLoader: RemoteImageLoader by instance()

    /**
     * Built when the fragment object is constructed, so the presenter and the image loader are
     * resolved at that moment, not in setupView.
     */
    private val channelSectionsAdapter = ChannelSectionsRecyclerAdapter(
        remoteImageLoader = remoteImageLoader,
        channelSectionsListAdapter = presenter.adapter,
        lifecycle = lifecycle,
        pool = pool
    )

    override val mvpView: ChannelsFragment get() {
        return this
    }

    companion object BundleManager {
        private const val CHANNEL_UUID: String = "channel_uuid"

        fun createBundle(channelUuid: String): Bundle {
            return Bundle().apply {
                putString(CHANNEL_UUID, channelUuid)
            }
        }
    }

    override fun setOnSearchTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.menuSearchItem, action)
    }

    override val navControllerHolderTag get() = NavControllerHolderTag.CHANNELS

    override fun setupView() {
        super<MenuFragment>.setupView()
        setupChannelSections()
    }

    private fun setupChannelSections() {
        // Needs the fragment's view to exist already, since view!! throws when it is null.
        view!!.findViewById<RecyclerView>(R.id.fragmentChannelsSectionsRv).apply {
            // Keeps up to 10 off-screen section views attached before they go to the recycled view
            // pool.
            setItemViewCacheSize(10)
            adapter = channelSectionsAdapter
            fadeIn()
        }
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_channels
    }
}
