/*
 * Base MVP fragment that ties a presenter to the fragment lifecycle. Once the view exists, it
 * stores the NavController found from that view and then attaches the presenter. onResume and
 * onPause resume and pause the presenter. onDestroyView stops the coroutine scope and detaches the
 * presenter before the view is torn down. Helpers add, replace and remove child fragments through
 * childFragmentManager, and network checks are passed on to the host activity.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.dalmelor.ott.android.vectra.common.util.lifecycle.AppLifecycleRepository
import co.dalmelor.ott.android.vectra.common.util.network.NetworkConnectionState
import co.dalmelor.ott.android.vectra.common.util.scope.ErrorLoggingCoroutineScope
import co.dalmelor.ott.android.vectra.common.view.fragment.base.fragment.NavigationFindingView
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.BaseMvpFragmentView
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.LoadingBlockingDialog
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import org.kodein.di.instance
import timber.log.Timber

abstract class BaseFragment<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>>
    : Fragment(), NavigationFindingView, BaseMvpFragmentView<PresenterType, ViewType>,
    NetworkConnectionProvider {

    /**
     * Action to be done when application is back in foreground.
     */
    override var appBackInForegroundAction: (() -> Unit)? = null

    override var loadingBlockingDialog: LoadingBlockingDialog? = null
    override val scope: BaseCoroutineScope = ErrorLoggingCoroutineScope()
    /**
     * Kodein's instance() delegate resolves this lazily on first read, not at construction.
     */
    override val appLifecycleRepository: AppLifecycleRepository by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the throwing lookup, so the view must sit inside a navigation host. Navigation
        // is stored before attaching so the presenter can navigate as soon as it is attached.
        initNavigation(view)
        attachToPresenter()
    }

    @CallSuper
    override fun onDestroyView() {
        // Teardown runs before super so the presenter detaches while the view still exists.
        deinitializeInOnDestroyView()
        super.onDestroyView()
    }

    @CallSuper
    protected open fun deinitializeInOnDestroyView() {
        // Subclasses can override this hook, but @CallSuper requires them to still call it.
        deinitialize()
    }

    @CallSuper
    protected fun deinitialize() {
        // Coroutines stop first so pending work cannot reach the view after the presenter
        // detaches.
        scope.stopCoroutines()
        detachFromPresenter()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        resumePresenter()
    }

    @CallSuper
    override fun onPause() {
        // Pausing happens before super, mirroring resume, which runs after super.
        pausePresenter()
        super.onPause()
    }

    /**
     * Returns the fragment already in the container, or adds a new one and returns Unit.
     */
    inline fun <reified FragmentType : Fragment> setupNestedFragment(
        @IdRes containerId: Int,
        init: () -> FragmentType
    ) = childFragmentManager.let { manager ->
        manager.findFragmentById(containerId) as? FragmentType ?: init().let { fragment ->
            try {
                // Reached only when the container holds no FragmentType; a fragment of another
                // type there is replaced.
                manager.beginTransaction()
                    .replace(containerId, fragment)
                    .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
            // Returning Unit makes the inferred return type Any, so callers must check the result
            // with is or as?.
            Unit
        }
    }

    /**
     * Unlike setupNestedFragment, this always creates a new fragment and replaces whatever the
     * container holds.
     */
    fun <FragmentType : Fragment> replaceNestedFragment(
        @IdRes containerId: Int,
        init: () -> FragmentType
    ) {
        childFragmentManager.let { manager ->
            val fragment = init()
            try {
                manager.beginTransaction()
                    .replace(containerId, fragment)
                    .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
    }

    /**
     * No lookup by tag is done, so each call shows a new dialog instance.
     */
    fun <FragmentType : DialogFragment> setupDialogFragment(
        tag: String,
        init: () -> FragmentType
    ) = childFragmentManager.let { manager ->
        init().show(manager, tag)
    }

    private fun detachChildFragments() {
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? BaseFragment<*, *>)?.detachFromPresenter()
        }
    }

    protected fun removeFragment(fragment: Fragment) {
        childFragmentManager.apply {
            try {
                // commitNow runs the removal synchronously, so the fragment is gone once this
                // returns.
                beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }

    /**
     * This and the two methods below cast the activity, so they throw if the fragment is detached
     * or its activity is not a NetworkConnectionState.
     */
    override fun isNetworkAvailable(): Boolean = (activity as NetworkConnectionState).isNetworkAvailable()

    override fun scheduleOnConnectedAction(action: () -> Unit) {
        (activity as NetworkConnectionState).scheduleOnConnectedAction(action)
    }

    override fun clearOnConnectedAction() {
        (activity as NetworkConnectionState).clearOnConnectedAction()
    }
}
