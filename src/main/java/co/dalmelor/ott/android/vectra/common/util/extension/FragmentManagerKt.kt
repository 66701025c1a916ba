/*
 * Creates a fragment and replaces a container's contents with it, tolerating commits that happen
 * after state is saved.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

@UiThread
fun <FragmentType : Fragment> FragmentManager.initFragmentAndReplace(
    init: () -> FragmentType,
    containerId: Int
): Unit {
    // init runs before the transaction, so the fragment is created even if the commit fails.
    val fragment: FragmentType = init()

    try {
        beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    } catch (e: IllegalStateException) {
        // An IllegalStateException is only logged as a warning and not rethrown, so callers cannot
        // tell that the replace did not happen.
        Timber.w(e)
    }
}
