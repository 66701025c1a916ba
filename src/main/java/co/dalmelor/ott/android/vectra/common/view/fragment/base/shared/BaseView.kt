/*
 * Defines the shared contract between an Android screen and its presenter. Implementors supply a
 * layout, a presenter and the view object that presenter drives, and the default methods forward
 * lifecycle steps to it. The expected order is attach, then resume and pause any number of times,
 * then detach. Resume and pause are skipped while no view is attached. Errors are shown as toasts
 * on the current activity's UI thread.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.annotation.LayoutRes
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.common.util.extension.showToastOnUiThread
import co.dalmelor.ott.android.vectra.common.util.network.NetworkConnectionState
import co.dalmelor.ott.util.error.UIError
import co.dalmelor.ott.util.error.UIErrorDispatcher
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.ErrorShower
import co.dalmelor.ott.vectra.usecase.base.view.MvpView

interface BaseView<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>>
    : ErrorShower, UIErrorDispatcher, AndroidXmlStringProvidable, MvpView {

    @get:LayoutRes
    val layoutResId: Int

    val presenter: PresenterType

    fun getActivity(): Activity?

    val mvpView: ViewType

    fun attachToPresenter() = presenter.attachView(mvpView)


    fun resumePresenter() {
        if (presenter.isViewAttached()) {
            presenter.resumeView()
        }
    }


    fun pausePresenter() {
        if (presenter.isViewAttached()) {
            presenter.pauseView()
        }
    }


    fun detachFromPresenter() = presenter.detachView()

    override fun showError(messageKey: StringKey) {
        getContext()?.mapToString(messageKey)?.also { showError(it) }
    }

    override fun showError(message: String) {
        getActivity()?.showToastOnUiThread(message)
    }

    override fun showUIError(uiError: UIError) {
        // The toast shows the error's toString text, not a localized message.
        getActivity()?.showToastOnUiThread(uiError.toString())
    }

    override fun handleNoInternetConnection() {
        getActivity()?.apply {
            // Precondition: the host activity must implement NetworkConnectionState for this cast;
            // wireless settings open only when the network is reported unavailable.
            if (!(this as NetworkConnectionState).isNetworkAvailable()) {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }
    }
}
