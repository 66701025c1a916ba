/*
 * Base class for the mobile app's regular fragments. Errors appear in a MessageWithButtonDialog
 * hosted in the child fragment manager, and configureCastButton runs once the view exists.
 */
package co.dalmelor.ott.android.vectra.util.fragment.base

import android.os.Bundle
import android.view.View
import co.dalmelor.ott.android.vectra.common.view.fragment.base.fragment.base.BaseFragment
import co.dalmelor.ott.android.vectra.util.extension.configureCastButton
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

abstract class MobileBaseFragment<PresenterType : BasePresenter<ViewType>,
        ViewType : BaseCommonView<*>> : BaseFragment<PresenterType, ViewType>() {

    override fun showError(message: String) {
        MessageWithButtonDialog.BundleManager.show(message, childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base class has finished its own view setup
        // first.
        configureCastButton()
    }
}
