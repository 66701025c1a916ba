/*
 * Gives fragment-side MVP views default loading indicators and error logging. Non-blocking loading
 * toggles a progress bar in the host activity's layout. Blocking loading uses a dialog created on
 * first use and stored in loadingBlockingDialog, so later hide calls dismiss that same instance.
 * Each path does nothing when no activity or context is attached.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import android.view.View
import android.widget.ProgressBar
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.common.util.lifecycle.PlatformBackInForegroundNotifier
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import timber.log.Timber

interface BaseMvpFragmentView<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>>
    : BaseView<PresenterType, ViewType>, LoadingView, PlatformBackInForegroundNotifier {

    var loadingBlockingDialog: LoadingBlockingDialog?

    override fun showLoading() {
        setProgressBarVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        setProgressBarVisibility(View.GONE)
    }

    private fun setProgressBarVisibility(visibility: Int) {
        getActivity()?.also { activity ->
            activity.findViewById<ProgressBar>(R.id.viewProgressProgressPb)?.post {
                activity.findViewById<ProgressBar>(R.id.viewProgressProgressPb)?.visibility = visibility
            }
        }
    }

    override fun showBlockingLoading() {
        getContext()?.also {
            // Once created, the dialog is never cleared here, so later shows reuse it with the
            // context it was built from.
            if (loadingBlockingDialog == null) {
                loadingBlockingDialog = LoadingBlockingDialog(it)
            }
            loadingBlockingDialog?.show()
        }
    }

    override fun hideBlockingLoading() {
        loadingBlockingDialog?.dismiss()
    }

    override fun logInternalError(messageKey: StringKey) {
        getContext()?.mapToString(messageKey)?.also { logInternalError(it) }
    }

    override fun logInternalError(message: String) {
        Timber.e(message)
    }
}
