/*
 * Home screen fragment that supplies its presenter, navigator and image loader from Kodein to the
 * MenuFragment base and exposes the sections list for DefaultSectionsView. It wires the profile
 * and search menu items to presenter actions. Back press is a two-step exit: the first press shows
 * a toast and is consumed, and a second press within two seconds is passed on. The cast and clear
 * calls are accepted but do nothing.
 */
package co.dalmelor.ott.android.vectra.view.home

import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.fragment.backPress.BackPressHandler
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.android.vectra.util.sections.DefaultSectionsView
import co.dalmelor.ott.vectra.usecase.home.HomeNavigator
import co.dalmelor.ott.vectra.usecase.home.HomePresenter
import co.dalmelor.ott.vectra.usecase.home.HomeView

import org.kodein.di.instance

class HomeFragment : MenuFragment<HomePresenter, HomeView, HomeNavigator>(), HomeView, BackPressHandler,
        DefaultSectionsView {

    /**
     * view!! throws when read before the fragment's view exists or after it is destroyed.
     */
    override val sectionsRecyclerView: RecyclerView
        get() = view!!.findViewById(R.id.fragmentHomeProductSectionsRv)
    override val remoteImageLoader: RemoteImageLoader by instance()
    override val currentLifecycle: Lifecycle = lifecycle
    private val _presenter: HomePresenter by instance()
    override val presenter: HomePresenter
        get() = _presenter
    override val menuResId: Int? = R.menu.menu_home
    override val navigator: HomeNavigator by instance()
    override val mvpView: HomeFragment get() = this
    override val navControllerHolderTag: NavControllerHolderTag? = NavControllerHolderTag.HOME
    override val layoutResId: Int = R.layout.fragment_home
    override var canShowPackets = true


    private var lastBackPressTime: Long = 0

    override fun setupView() {
        showLoading()
        super<MenuFragment>.setupView()
    }

    override fun onBackPressed(): Boolean {
        // Example: a press at 1000 ms stores that time. A press at 2500 ms finds 1000 + 2000 >
        // 2500, so it returns false and the press propagates. A press at 3500 ms would instead
        // show the toast again and return true.
        if (lastBackPressTime + BACK_PRESS_EXIT_TIMEOUT_MS > System.currentTimeMillis()) {
            // Resetting to zero makes the next press start the two-step cycle again.
            lastBackPressTime = 0
            return false
        }
        context?.apply { Toast.makeText(this, R.string.home__press_back_message, Toast.LENGTH_SHORT).show() }
        lastBackPressTime = System.currentTimeMillis()
        return true
    }

    override fun setOnMyAccountTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.menuHomeProfileItem, action)
    }

    override fun setOnCastConnectionTapAction(action: () -> Unit) {

    }

    override fun showCastConnectionView() {

    }

    override fun setOnSearchTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.menuHomeSearchItem, action)
    }

    override fun clear() {

    }

    companion object BundleManager : BaseBundleManager {
        private const val BACK_PRESS_EXIT_TIMEOUT_MS = 2000
    }
}
