/*
 * Gives activity-side MVP views default error logging: a string-key message is resolved against
 * the current context and handed to the string overload, which writes it to Timber at error level.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.common.util.lifecycle.PlatformBackInForegroundNotifier
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.MvpView
import timber.log.Timber

interface BaseMvpActivityView<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>>
    : BaseView<PresenterType, ViewType>, MvpView, PlatformBackInForegroundNotifier {

    override fun logInternalError(messageKey: StringKey) {
        // Nothing is logged when no context is available or the key resolves to null.
        getContext()?.mapToString(messageKey)?.also { logInternalError(it) }
    }

    override fun logInternalError(message: String) {
        Timber.e(message)
    }
}
