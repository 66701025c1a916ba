/*
 * Base for presenter-backed dialog fragments: it shows a dialog without a title, inflates its
 * layout, sets up navigation and then attaches to the presenter once the view exists. Teardown
 * runs in the other order: coroutines in its error-logging scope stop first, then the presenter
 * detaches. Network queries are handed to the host activity, which is cast to
 * NetworkConnectionState on each call.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment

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

abstract class BaseDialogFragment<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>> :
    DialogFragment(),
    NavigationFindingView,
    BaseMvpFragmentView<PresenterType, ViewType>,
    NetworkConnectionProvider {

    override val scope: BaseCoroutineScope = ErrorLoggingCoroutineScope()
    override var appBackInForegroundAction: (() -> Unit)? = null

    override val appLifecycleRepository: AppLifecycleRepository by instance()
    override var loadingBlockingDialog: LoadingBlockingDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The title feature has to be requested before the dialog's content is set, so it is
            // done right after creation; a dialog with no window is left unchanged.
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation is set up before attaching to the presenter, so it is ready for any work the
        // presenter starts; findNavController throws if this fragment is not inside a navigation
        // host.
        initNavigation(NavHostFragment.findNavController(this))

        attachToPresenter()
    }

    override fun onDestroyView() {
        // Coroutines stop first, so none of them is still running when the view detaches from the
        // presenter.
        scope.stopCoroutines()
        detachFromPresenter()
        super.onDestroyView()
    }

    /**
     * Shows the dialog created by [init] in the child fragment manager under [tag].
     */
    fun <FragmentType : DialogFragment> setupNestedDialogFragment(
        tag: String,
        init: () -> FragmentType
    ) {
        // The child fragment manager ties the nested dialog to this fragment's lifecycle rather
        // than the activity's.
        init().show(childFragmentManager, tag)
    }

    override fun isNetworkAvailable(): Boolean {
        // The host activity must implement NetworkConnectionState; the cast throws if the fragment
        // is detached or the activity does not implement it, and the two methods below share this
        // rule.
        return (activity as NetworkConnectionState).isNetworkAvailable()
    }

    override fun scheduleOnConnectedAction(action: () -> Unit) {
        (activity as NetworkConnectionState).scheduleOnConnectedAction(action)
    }

    override fun clearOnConnectedAction() {
        (activity as NetworkConnectionState).clearOnConnectedAction()
    }
}
