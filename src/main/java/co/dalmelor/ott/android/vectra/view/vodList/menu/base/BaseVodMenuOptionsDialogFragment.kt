/*
 * Base for small options dialogs on the VOD list screen that open in the screen's top-end corner
 * with no dimming behind them. It uses the shared sorting-dialog layout unless a subclass
 * overrides it. Subclasses add the presenter, navigator and list wiring. The hook for running code
 * once the view can be filled is given here as a post to the dialog's view.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.base

import android.view.Gravity
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.fragment.base.dialog.BaseDialogFragment
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.shared.ViewCanNotifyWhenItIsReadyToPopulate

abstract class BaseVodMenuOptionsDialogFragment<PresenterType : BasePresenter<ViewType>,
        ViewType : BaseCommonView<NavigatorType>,
        NavigatorType : Navigator>: BaseDialogFragment<PresenterType, ViewType>(),
    SingleProgressMvpView<NavigatorType>, ViewCanNotifyWhenItIsReadyToPopulate {

    override val layoutResId get() = R.layout.fragment_sorting_dialog

    /**
     * The qualified super call picks the dialog fragment's setup among the supertypes before the
     * window is styled. If the dialog or its window does not exist yet, the styling is skipped.
     */
    override fun setupView() {
        super<BaseDialogFragment>.setupView()

        dialog?.window?.apply {
            setGravity(Gravity.TOP or Gravity.END)
            setDimAmount(DIM_AMOUNT_INVISIBLE)
        }
    }

    override fun setAfterViewReadyToBeFilledAction(action: () -> Unit) {
        // Posting to the view runs the action on a later main-thread pass, after the current
        // layout work. If the view is null, the action is dropped.
        view?.post { action() }
    }

    companion object {
        private const val DIM_AMOUNT_INVISIBLE = 0f
    }

}
