/*
 * Lets a view react when the app returns to the foreground. setupView launches a coroutine that
 * drains the repository's channel and runs the stored action once for each event.
 */
package co.dalmelor.ott.android.vectra.common.util.lifecycle

import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.view.BackInForegroundNotifier
import co.dalmelor.ott.vectra.usecase.base.view.MvpView

import kotlinx.coroutines.launch

interface PlatformBackInForegroundNotifier : BackInForegroundNotifier, MvpView {

    /**
     * Source of back-in-foreground events.
     */
    val appLifecycleRepository: AppLifecycleRepository

    val scope: BaseCoroutineScope

    var appBackInForegroundAction: (() -> Unit)?

    override fun setOnAppBackInForegroundAction(action: () -> Unit) {
        appBackInForegroundAction = action
    }

    override fun setupView() {
        // Launch receiver to wait for back in foreground events.
        scope.launch {
            for (event in appLifecycleRepository.backInForegroundChannel) {
                // The action is read again for each event, so a later set replaces the earlier
                // one. With no action set, the event is consumed and ignored.
                appBackInForegroundAction?.invoke()
            }
        }
    }
}
