/*
 * Main screen activity that hosts the side drawer, the standard and custom toolbars, in-app
 * billing, network monitoring and app-language sync. onCreate creates a billing service that
 * observes the activity lifecycle and syncs the language. setupView wires the drawer, navigation
 * view and toolbar into navigation. Each onResume re-initialises the drawer, starts network
 * monitoring and resumes the presenter, and each onPause undoes the drawer and monitoring. Callers
 * can register two one-off callbacks in fields: one that runs when the network reports connected,
 * and one that receives Google Pay results from onActivityResult.
 */
package co.dalmelor.ott.android.vectra.view

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.updateResources
import co.dalmelor.ott.android.vectra.common.util.extension.getSavedLanguageCodeOrLocale
import co.dalmelor.ott.android.vectra.common.util.extension.getDefaultSupportedLanguage
import co.dalmelor.ott.android.vectra.common.util.fragment.backPress.BackPressHandler
import co.dalmelor.ott.android.vectra.common.util.network.NetworkConnectionState
import co.dalmelor.ott.android.vectra.navigation.DestinationsWithDrawer
import co.dalmelor.ott.android.vectra.util.billing.CachedPurchaseStorage
import co.dalmelor.ott.android.vectra.util.billing.InAppTransactionHandler
import co.dalmelor.ott.android.vectra.util.billing.LifecycleAwareBillingService
import co.dalmelor.ott.android.vectra.util.connection.ConnectionLiveData
import co.dalmelor.ott.android.vectra.util.drawer.DrawerParameters
import co.dalmelor.ott.android.vectra.util.drawer.MenuTilesProvider
import co.dalmelor.ott.android.vectra.util.drawer.UserNumberInputListener
import co.dalmelor.ott.android.vectra.util.extension.addMenuItems
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.extension.toParamsWithToken
import co.dalmelor.ott.android.vectra.util.fragment.delete.DeleteModeTitleBarView
import co.dalmelor.ott.android.vectra.util.googlePay.GooglePayResultHandler
import co.dalmelor.ott.android.vectra.util.language.LanguageHandler
import co.dalmelor.ott.android.vectra.view.activity.drawer.DrawerActivity
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.util.queue.billing.BillingQueueProxy
import co.dalmelor.ott.vectra.main.MainNavigator
import co.dalmelor.ott.vectra.main.MainPresenter
import co.dalmelor.ott.vectra.main.MainView
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

import com.facebook.FacebookSdk
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.navigation.NavigationView
import com.yariksoffice.lingver.Lingver

import io.github.aakira.napier.Napier

import java.util.Locale

import co.dalmelor.ott.LibConfig

import org.kodein.di.instance

import unnamed.makeGone
import unnamed.makeVisible

/**
 * Implements several view-side interfaces, so the presenter and other callers reach toolbar,
 * drawer, billing, network and language features through this single activity.
 */
class MainActivity : DrawerActivity(),
    MainView,
    DeleteModeTitleBarView,
    MenuTilesProvider,
    NetworkConnectionState,
    InAppTransactionHandler,
    LanguageHandler,
    GooglePayResultHandler {

    override val navigator: MainNavigator by instance()

    private val _presenter: MainPresenter by instance()
    /**
     * The injected presenter is exposed through the overridden property, and mvpView returns this
     * activity as the presenter's view.
     */
    override val presenter: MainPresenter get() = _presenter
    override val mvpView: MainView get() = this

    /**
     * Built on first access, normally from initDrawer in onResume; the listener it is given pushes
     * a provided user number into the drawer header text.
     */
    private val drawerWrapper: DrawerWrapper by lazy {
        val params = DrawerParameters(
            object : UserNumberInputListener {
                override fun onProvided(userNumber: String) {
                    setUserNumber(userNumber)
                }
            },
            this@MainActivity
        )
        // Resolved from Kodein with params passed as the factory argument, then returned as the
        // lazy value.
        val drawerWrapper: DrawerWrapper by instance(arg = params)
        drawerWrapper
    }

    override val layoutResId = R.layout.activity_main
    override val destinationsWithDrawerIds: Set<Int> = DestinationsWithDrawer.set

    override val drawerGravity: Int = Gravity.START

    private lateinit var billingService: LifecycleAwareBillingService
    /**
     * At most one pending action is held; the network observer clears it and runs it when a
     * connected state arrives.
     */
    private var onConnectedAction: (() -> Unit)? = null
    private var googlePayResultAction: ((Map<String, String>) -> Unit)? = null
    /**
     * Non-null only between startMonitoringNetworkState and stopMonitoringNetworkState; while
     * null, isNetworkAvailable and isLimitedConnection both report false.
     */
    private var connectionLiveData: ConnectionLiveData? = null

    override fun onBackPressed() {
        // Takes the first fragment in the nav host's child fragment manager as the screen to offer
        // the back press to.
        val fragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager?.fragments?.get(0)

        // Default back navigation runs only when the side menu is hidden and the fragment did not
        // consume the press; a missing fragment or one that is not a BackPressHandler counts as
        // not consumed. Otherwise, with the menu open or the press consumed, closeSideMenu is
        // called.
        if (!isSideMenuVisible() && (fragment as? BackPressHandler)?.onBackPressed() != true) {
            respondToSystemLanguageChange()
            super.onBackPressed()
        } else {
            closeSideMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate because Android applies a theme only to views
        // inflated after it is set.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        billingService =
            LifecycleAwareBillingService(
                this,
                BillingQueueProxy(),
                CachedPurchaseStorage(this)
            )
        // Registered as a lifecycle observer, so the billing service receives this activity's
        // lifecycle events; a new service is created on every onCreate.
        lifecycle.addObserver(billingService)

        respondToSystemLanguageChange()
        FacebookSdk.sdkInitialize(this)
    }

    /**
     * Passes the drawer root, navigation view and toolbar to setupNavigation, then switches the
     * window to pan mode for the soft keyboard.
     */
    override fun setupView() {
        val drawerLayout: DrawerLayout = findViewById(R.id.mainActivityClRoot)
        val navigationView: NavigationView = findViewById(R.id.activityMainNavigationView)
        val toolbar: Toolbar = findViewById(R.id.activityMainToolbar)

        setupNavigation(
            drawerLayoutRoot = drawerLayout,
            navigatingView = navigationView,
            toolbar = toolbar,
            navHostFragmentId = R.id.nav_host_fragment
        )

        initKeyboardMode()
    }

    override fun onResume() {
        super.onResume()
        // The drawer is initialised on every resume and destroyed on every pause, so its listeners
        // are set again on each return to the foreground.
        initDrawer()
        startMonitoringNetworkState()
        respondToSystemLanguageChange()
        resumePresenter()
    }

    override fun onStart() {
        super.onStart()
        Napier.d { "Started playing" }
    }

    /**
     * Binds the drawer wrapper to the nav controller, then routes menu item clicks and header
     * account clicks to it, closing the side menu after each one.
     */
    fun initDrawer() {
        drawerWrapper.init(navController)
        findViewById<NavigationView>(R.id.activityMainNavigationView).setNavigationItemSelectedListener { menuItem ->
            drawerWrapper.onMenuItemClick(menuItem)
            super.closeSideMenu()
            // Returning true tells NavigationView the item selection was handled.
            return@setNavigationItemSelectedListener true
        }
        // The non-null assertion throws if the navigation view has no header at index 0.
        drawerHeader!!.findViewById<ConstraintLayout>(R.id.mainNavigationMyAccountRootCl).setOnClickListener {
            drawerWrapper.onMyAccountBtnClicked()
            super.closeSideMenu()
        }
    }

    /**
     * Does nothing when the header or its text view is missing.
     */
    internal fun setUserNumber(userNumber: String) {
        drawerHeader?.findViewById<TextView>(R.id.mainNavigationHeaderAccountInfoTv)?.text =
            userNumber
    }

    override fun onPause() {
        // The drawer wrapper is destroyed before super.onPause, reversing the setup done in
        // onResume.
        drawerWrapper.destroy()
        stopMonitoringNetworkState()
        super.onPause()
    }

    /**
     * Recomputed on every access; it is the navigation view's first header view.
     */
    private val drawerHeader: View?
        get() = findViewById<NavigationView>(R.id.activityMainNavigationView).getHeaderView(0)

    /**
     * On a press down outside a focused EditText, hides the keyboard and clears focus. For
     * example, if the field occupies (0,100)-(500,200) and the touch lands at (250,400), focus is
     * cleared. The event is always passed on to super, so normal touch handling continues.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && (view is EditText)) {
                if (!view.isMotionEventTouchedView(event)) {
                    clearFocusFromView(view)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Compares the view's rectangle from getGlobalVisibleRect with the event's raw coordinates,
     * truncated to Int.
     */
    private fun View.isMotionEventTouchedView(event: MotionEvent): Boolean {
        val r = Rect()
        this.getGlobalVisibleRect(r)
        return r.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    private fun clearFocusFromView(view: View) {
        hideSoftKeyboard(view)
        view.clearFocus()
    }

    private fun initKeyboardMode() {
        window?.apply {
            // With pan mode, the window shifts to keep the focused field visible rather than
            // resizing the layout.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * This and the following custom-toolbar methods look their views up inside
     * activityMainCustomToolbar again on every call instead of caching them.
     */
    override fun showBinIcon() {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<ImageView>(R.id.viewCustomToolbarBinIconIv)
            .makeVisible()
    }

    override fun hideBinIcon() {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<ImageView>(R.id.viewCustomToolbarBinIconIv)
            .makeGone()
    }

    /**
     * Setting a new listener replaces any earlier delete action.
     */
    override fun setOnDeleteButtonTapAction(action: () -> Unit) {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<ImageView>(R.id.viewCustomToolbarBinIconIv)
            .setOnClickListener { action() }
    }

    override fun showCrossIcon() {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<ImageView>(R.id.viewCustomToolbarCrossIconIv)
            .makeVisible()
    }

    override fun hideCrossIcon() {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<ImageView>(R.id.viewCustomToolbarCrossIconIv)
            .makeGone()
    }

    override fun setOnCrossIconTapAction(action: () -> Unit) {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<ImageView>(R.id.viewCustomToolbarCrossIconIv)
            .setOnClickListener { action() }
    }

    override fun setCustomToolbarText(text: String) {
        findViewById<View>(R.id.activityMainCustomToolbar)
            .findViewById<TextView>(R.id.viewCustomToolbarTitleTv)
            .text = text
    }

    override fun showCustomToolbarView() {
        findViewById<View>(R.id.activityMainCustomToolbar).makeVisible()
    }

    override fun hideCustomToolbarView() {
        findViewById<View>(R.id.activityMainCustomToolbar).makeGone()
    }

    override fun showToolbar() {
        findViewById<Toolbar>(R.id.activityMainToolbar).makeVisible()
    }

    override fun hideToolbar() {
        findViewById<Toolbar>(R.id.activityMainToolbar).makeGone()
    }

    override fun setToolbarText(text: String) {
        findViewById<Toolbar>(R.id.activityMainToolbar).title = text
    }

    /**
     * Makes the custom toolbar match the standard one by copying its height and title.
     * requestLayout is needed because the height is changed on the existing layoutParams object in
     * place. Nothing happens when the standard toolbar is absent.
     */
    override fun setupCustomToolbarView() {
        val activityToolbar = findViewById<Toolbar?>(R.id.activityMainToolbar)
        if (activityToolbar != null) {
            findViewById<View>(R.id.activityMainCustomToolbar).let {
                it.layoutParams.apply {
                    height = activityToolbar.height
                }
                it.findViewById<TextView>(R.id.viewCustomToolbarTitleTv).text =
                    activityToolbar.title
                it.requestLayout()
            }
        }
    }

    override fun setMenuTiles(tiles: List<MenuTile>) {
        // Does nothing if the navigation view is not in the layout.
        findViewById<NavigationView?>(R.id.activityMainNavigationView)?.addMenuItems(tiles)
    }

    override fun isNetworkAvailable(): Boolean {
        // Reports false while monitoring is stopped or before the live data has emitted a value.
        return connectionLiveData?.getValue() ?: false
    }

    override fun scheduleOnConnectedAction(action: () -> Unit) {
        // Replaces any action that was already pending.
        this.onConnectedAction = action
    }

    override fun clearOnConnectedAction() {
        this.onConnectedAction = null
    }

    override fun startInAppTransaction(
        productID: String,
        productUuid: String,
        priceId: Int,
        userId: String,
        purchaseType: PurchaseType
    ) {
        // lifecycleScope ties the transaction's coroutines to this activity, so they are cancelled
        // when it is destroyed.
        billingService.startInAppTransaction(
            scope = lifecycleScope,
            productID = productID,
            productUuid = productUuid,
            priceId = priceId,
            purchaseType = purchaseType,
            userId = userId
        )
    }

    override fun verifyPurchases(userId: String, purchaseType: PurchaseType) {
        billingService.verifyPurchases(userId, purchaseType)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateResourcesWhenBackFromLandscape(newConfig)
    }

    private fun updateResourcesWhenBackFromLandscape(newConfig: Configuration) {
        // Any orientation other than landscape, including undefined, resets resources to the saved
        // language code or the default locale.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            updateResources(Locale(getSavedLanguageCodeOrLocale()))
        }
    }

    override fun setOnGooglePayResultHandleAction(action: (data: Map<String, String>) -> Unit) {
        googlePayResultAction = action
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Google Pay payment request
            9101 -> {
                // Cancelled or failed results and results without data are ignored. A result is
                // also dropped when PaymentData cannot be read or no handler is registered;
                // otherwise its parameters with the token go to the registered action.
                if (resultCode == RESULT_OK && data != null) {
                    PaymentData.getFromIntent(data)?.let {
                        googlePayResultAction?.invoke(it.toParamsWithToken())
                    }
                }
            }
        }
    }

    override fun startMonitoringNetworkState() {
        // Each call creates a new ConnectionLiveData observed with this activity as owner, so
        // updates stop automatically once the activity is destroyed.
        connectionLiveData = ConnectionLiveData(this).apply {
            // A scheduled action runs once, when the connection is available
            observe(this@MainActivity, Observer { isConnected: Boolean ->
                if (isConnected) {
                    val action = onConnectedAction
                    // The field is cleared before the action runs, so the action runs at most
                    // once. An action that schedules a new one from inside itself keeps that new
                    // action.
                    onConnectedAction = null
                    action?.invoke()
                }
            })
        }
    }

    override fun stopMonitoringNetworkState() {
        // Removes this owner's observer and drops the instance, so later availability checks
        // report false until monitoring restarts.
        connectionLiveData?.removeObservers(this)
        connectionLiveData = null
    }

    override fun isLimitedConnection(): Boolean {
        return connectionLiveData?.isLimitedConnection() ?: false
    }

    /**
     * Makes Lingver follow the system locale and maps its language to a supported one. Only when
     * that differs from LibConfig.language are both the library config and Lingver's locale
     * switched. For example, LibConfig "en" with mapped "pl" switches both to "pl", while "en"
     * with "en" changes nothing.
     */
    private fun respondToSystemLanguageChange() {
        Lingver.getInstance().apply {
            setFollowSystemLocale(this@MainActivity)
            val actualLanguage = getDefaultSupportedLanguage(language)
            if (LibConfig.language != actualLanguage) {
                LibConfig.reinitializeLanguage(actualLanguage)
                setLocale(this@MainActivity, Locale(actualLanguage))
            }
        }
    }

    override fun setLanguage(languageCode: String) {
    }

}
