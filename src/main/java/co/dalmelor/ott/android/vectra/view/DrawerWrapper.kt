/*
 * Acts as the side-menu view for a navigation drawer and bridges the SideMenuPresenter to Android
 * callbacks. The presenter and navigator are obtained from Kodein through instance(). init must be
 * called with a NavController; it sets up navigation first and then attaches this wrapper to the
 * presenter, and destroy detaches it. Click actions registered through the setters are stored and
 * later run by onMenuItemClick and onMyAccountBtnClicked. The user number and menu tiles go to the
 * injected listeners, user-facing errors are ignored, and internal errors are logged through
 * Timber.
 */
package co.dalmelor.ott.android.vectra.view

import android.content.Context
import android.view.MenuItem
import androidx.navigation.NavController
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.common.view.fragment.base.fragment.NavigationFindingView
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.drawer.MenuTilesProvider
import co.dalmelor.ott.android.vectra.util.drawer.UserNumberInputListener
import co.dalmelor.ott.util.error.UIError
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.shared.model.BuildData
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuPresenter
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuView
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile
import org.kodein.di.instance
import timber.log.Timber

class DrawerWrapper(private val userNumberInputListener: UserNumberInputListener, private val context: Context, private val menuTilesProvider: MenuTilesProvider) :
    SideMenuView,
    NavigationFindingView,
    AndroidXmlStringProvidable {

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.DRAWER

    override fun getContext(): Context = context

    override fun setupView() {}

    private var onMenuItemClickedAction: ((Int) -> Unit)? = null
    private var onMyAccountBtnClickedAction: (() -> Unit)? = null

    override fun setUserNumber(userNumber: String) = userNumberInputListener.onProvided(userNumber)

    override fun setOnMenuItemClickedAction(action: (menuItemId: Int) -> Unit) {
        this.onMenuItemClickedAction = action
    }

    override fun setOnMyAccountBtnClickedAction(action: () -> Unit) {
        this.onMyAccountBtnClickedAction = action
    }

    /**
     * The action is discarded, so it never runs.
     */
    override fun setOnAppBackInForegroundAction(action: () -> Unit) {
    }

    override fun setMenuTiles(tiles: List<MenuTile>) = menuTilesProvider.setMenuTiles(tiles)

    override fun showUIError(uiError: UIError) {}

    override fun showError(message: String) {}

    override fun showError(messageKey: StringKey) {}

    /**
     * Detaches from the same presenter instance that init attached.
     */
    fun destroy() = drawerClickHandler.detachView()

    override fun logInternalError(message: String) = Timber.e(message)

    /**
     * Resolves the key to text through the context, then logs it with Timber.
     */
    override fun logInternalError(messageKey: StringKey) = logInternalError(context.mapToString(messageKey))

    /**
     * A fixed literal, not read from the installed package.
     */
    override fun getBuildData(): BuildData = BuildData(30040026, "pl.tvsmart.app", "3.4.26")

    /**
     * The next field reads this during construction, so the Kodein binding must be resolvable when
     * the wrapper is built.
     */
    private val _presenter: SideMenuPresenter by instance()

    // The presenter is resolved eagerly when the wrapper is created
    private val drawerClickHandler: SideMenuPresenter = _presenter

    override val navigator: SideMenuNavigator by instance()

    fun init(navController: NavController) {
        initNavigation(navController)
        drawerClickHandler.attachView(this)
    }

    /**
     * Returns null without effect until an action is registered; after that it passes the menu
     * item's id.
     */
    fun onMenuItemClick(menuItem: MenuItem): Unit? = onMenuItemClickedAction?.invoke(menuItem.itemId)

    /**
     * Returns null when no account action has been registered.
     */
    fun onMyAccountBtnClicked(): Unit? = onMyAccountBtnClickedAction?.invoke()
}
