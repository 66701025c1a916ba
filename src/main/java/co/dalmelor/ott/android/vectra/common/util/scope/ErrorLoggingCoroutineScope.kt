/*
 * Gives BaseCoroutineScope the main dispatcher and reports each error handed to showError by
 * logging it with Timber.
 */
package co.dalmelor.ott.android.vectra.common.util.scope

import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class ErrorLoggingCoroutineScope :
    BaseCoroutineScope(mainContext = Dispatchers.Main) {

    override fun showError(error: Throwable) {
        Timber.e(error)
    }
}
