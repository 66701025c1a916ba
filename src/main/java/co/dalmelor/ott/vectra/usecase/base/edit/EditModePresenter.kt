/*
 * Drives an edit (item-selecting) mode on a view, with hooks subclasses can override. Once the
 * view reports that its title bar buttons exist, the presenter starts the view outside edit mode
 * and wires up the edit and cross taps. The edit tap switches selecting mode on and the cross tap
 * switches it off. Each switch also sets the title text, the title bar colour and which of the two
 * icons shows. The title is chosen from the view's own selecting flag.
 */
package co.dalmelor.ott.vectra.usecase.base.edit

import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import kotlin.coroutines.CoroutineContext

abstract class EditModePresenter<ViewType, NavigatorType>(
    context: CoroutineContext = DispatchersSingleton.mainDispatcher
) : BasePresenter<ViewType>(context) where ViewType : EditModeView<out NavigatorType>, NavigatorType : Navigator {

    override fun afterViewAttached() {
        super.afterViewAttached()

        // Setup waits for this callback because the icon, colour and title changes act on title
        // bar buttons that may not exist yet at attach time.
        view?.setOnTitleBarButtonsCreatedAction {
            onTitleBarReady()
        }

    }

    protected open fun onTitleBarReady() {
        disableViewEditMode()
        setTapActions()
    }

    protected open fun setTapActions() {
        view?.setOnEditButtonTapAction {
            onEditIconTap()
        }

        view?.setOnCrossIconTapAction {
            onCrossIconTap()
        }
    }

    private fun onEditIconTap() {
        enableViewEditMode()
    }

    private fun onCrossIconTap() {
        disableViewEditMode()
    }

    protected open fun enableViewEditMode() {
        view?.enableSelectingItemsMode()
        // Runs after enableSelectingItemsMode because the title is picked by asking the view
        // whether it is selecting, so the view must already report the new mode; the same order
        // holds when disabling.
        updateTitleBarTitle()
        view?.setGrayishAccentTitleBarColor()
        view?.showCrossIcon()
        view?.hideEditIcon()
    }

    protected open fun disableViewEditMode() {
        view?.disableSelectingItemsMode()
        updateTitleBarTitle()
        view?.setPrimaryTitleBarColor()
        view?.hideCrossIcon()
        view?.showEditIcon()
    }

    abstract fun getDefaultTitleBarTitle(): StringKey
    abstract fun getEditModeTitleBarTitle(): String

    protected open fun updateTitleBarTitle() {
        val inSelectionMode = getSelectingModeProvider().isInSelectingMode()
        if (inSelectionMode) {
            setTitleBarTextForEnabledSelectingMode()
        } else {
            setTitleBarTextForDisabledSelectingMode()
        }
    }

    private fun setTitleBarTextForDisabledSelectingMode() {
        view?.setTitleBarText(getDefaultTitleBarTitle())
    }

    private fun setTitleBarTextForEnabledSelectingMode() {
        view?.setTitleBarText(getEditModeTitleBarTitle())
    }

    /**
     * Reads the view each time it is asked, so a detached (null) view counts as not selecting and
     * gets the default title.
     */
    protected fun getSelectingModeProvider(): SelectingModeProvider {
        return object : SelectingModeProvider {
            override fun isInSelectingMode(): Boolean {
                return view?.isInSelectingMode() == true
            }

        }
    }
}
