/*
 * Base screen for video-on-demand section lists. It ties the shared sections layout, search menu
 * and list to the menu fragment framework and wires the two header icons. Subclasses supply the
 * presenter and navigator. Views are looked up through requireView on each call, so these members
 * work only while the fragment's view exists.
 */
package co.dalmelor.ott.android.vectra.view.vod

import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.util.extension.showSideMenu
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.android.vectra.util.sections.DefaultSectionsView
import co.dalmelor.ott.vectra.usecase.vod.VodNavigator
import co.dalmelor.ott.vectra.usecase.vod.VodPresenter
import co.dalmelor.ott.vectra.usecase.vod.VodView
import org.kodein.di.instance

abstract class VodFragment<PresenterType : VodPresenter>
    : MenuFragment<PresenterType, VodView, VodNavigator>(), VodView, DefaultSectionsView {

    override val remoteImageLoader: RemoteImageLoader by instance()

    /**
     * Read once at construction, so this is the fragment's own lifecycle and not the lifecycle of
     * its view.
     */
    override val currentLifecycle: Lifecycle = lifecycle

    final override val sectionsRecyclerView: RecyclerView
        get() = requireView().findViewById(R.id.fragmentSectionsListRv)

    override val menuResId: Int = R.menu.menu_search

    override val layoutResId: Int = R.layout.fragment_sections

    // The drawer icon always opens the side menu; the given action is not used.
    override fun setOnMenuTapAction(action: () -> Unit) {
        requireView().findViewById<ImageView>(R.id.fragmentSectionsDrawerIv).setOnClickListener { showSideMenu() }
    }

    /**
     * Unlike the drawer icon, the search icon runs the caller's action, so the caller decides what
     * a search tap does.
     */
    override fun setOnSearchTapAction(action: () -> Unit) {
        requireView().findViewById<ImageView>(R.id.fragmentSectionsSearchIv).setOnClickListener { action() }
    }

}
