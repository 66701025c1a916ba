/*
 * Shows the app's loading screen as the view for the loader presenter, which is injected together
 * with its navigator. The fragment turns presenter calls into platform actions: a loading
 * indicator at setup, a confirm dialog when offline, the host activity's drawer, fetching the
 * notification token, and setting the analytics user id.
 */
package co.dalmelor.ott.android.vectra.view.appLoader

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.obtainToken
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigator
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderPresenter
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.instance

class AppLoaderFragment : MobileBaseFragment<AppLoaderPresenter, AppLoaderView>(), AppLoaderView,
        StringFromStringKeyProvider {

    override val layoutResId: Int
        get() = R.layout.fragment_apploader

    /**
     * Resolved lazily from the Kodein container on first access.
     */
    override val navigator: AppLoaderNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag get() {
        return NavControllerHolderTag.APP_LOADER
    }

    private val _presenter: AppLoaderPresenter by instance()
    /**
     * Exposes the injected presenter through the base class's abstract property.
     */
    override val presenter: AppLoaderPresenter
        get() = _presenter
    override val mvpView: AppLoaderFragment
        get() = this

    /**
     * Delegates to the default body declared in AppLoaderView, chosen explicitly with the super
     * qualifier.
     */
    override fun showTransactionAlert(key: StringKey) {
        super<AppLoaderView>.showTransactionAlert(key)
    }

    /**
     * The dialog shows the string resolved from the key, and okAction runs when its confirm button
     * is tapped.
     */
    override fun showNoInternetConnectionAlert(messageKey: StringKey, okAction: () -> Unit) {
        MessageWithButtonDialog.BundleManager
                .show(getString(messageKey), childFragmentManager)
                .addConfirmButtonOnClickAction(okAction)
    }

    override fun setupView() {
        // Loading is shown before the base setup runs.
        showLoading()
        super<MobileBaseFragment>.setupView()
    }

    /**
     * Does nothing when the host is not MainActivity, because the safe cast yields null.
     */
    override fun initSideMenuView() {
        (activity as? MainActivity)?.initDrawer()
    }

    /**
     * The action receives the token string once obtainToken delivers it.
     */
    override fun setOnNotificationTokenObtainedAction(action: (String) -> Unit) {
        obtainToken(action)
    }

    /**
     * Skipped silently when the host is not MainActivity, so no analytics user id is set.
     */
    override fun setUserId(login: String) {
        (activity as? MainActivity)?.let { activity ->
            FirebaseAnalytics.getInstance(activity).setUserId(login)
        }
    }

}
