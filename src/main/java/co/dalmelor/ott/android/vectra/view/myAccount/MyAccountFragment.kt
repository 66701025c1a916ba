/*
 * Acts as the view half of the account screen's presenter/view pair. The presenter and navigator
 * are injected through Kodein. The presenter drives the screen through the MyAccountView methods:
 * setters install its tap callbacks on rows, buttons, switches and the logout menu item, and the
 * select/unselect methods swap button drawables. The two nullable Boolean fields hold the switch
 * states that the presenter last pushed, and the switch click handlers report those stored values
 * rather than reading the widgets. The presenter must register the title-bar callback before the
 * options menu is created, and the logout action only attaches once that menu exists.
 */
package co.dalmelor.ott.android.vectra.view.myAccount

import android.view.Menu
import android.view.MenuInflater
import android.widget.Button
import android.widget.TextView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.custom.ui.UnderlinedTextView
import co.dalmelor.ott.android.vectra.custom.ui.row.ExpandingSwitchRow
import co.dalmelor.ott.android.vectra.custom.ui.row.RigidSwitchRow
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.openBrowser
import co.dalmelor.ott.android.vectra.util.extension.setOnCheckedChangeListenerStateController
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.myAccount.input.InputPinDialog
import co.dalmelor.ott.android.vectra.view.shared.ForceSoftwareDecodingHandler
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountPresenter
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountView

import org.kodein.di.instance

import unnamed.makeVisible

class MyAccountFragment :
    MobileBaseFragment<MyAccountPresenter, MyAccountView<MyAccountNavigator>>(),
    MyAccountView<MyAccountNavigator>,
    ForceSoftwareDecodingHandler,
    MobileBaseDialogFragment.DialogDismissListener {

    companion object {
        /**
         * Both PIN dialogs are shown into childFragmentManager under this one tag.
         */
        private const val PIN_DIALOG_TAG = "pin"
    }

    /**
     * Null until checkParentalControlSwitch or uncheckParentalControlSwitch runs. While it is
     * null, a tap on the switch sends nothing to the presenter. The state-controller lambda reads
     * it at call time, so later changes are seen.
     */
    private var isParentalControlChecked: Boolean? = null
    /**
     * Same rules as isParentalControlChecked, but for the hide-unavailable-channels row. It is
     * written only by checkShowUnavailableChannelsSwitch and uncheckShowUnavailableChannelsSwitch.
     */
    private var isHideUnavailableChannelsControlChecked: Boolean? = null
    /**
     * Stored by showInputPinDialog and run by onDialogDismissed. It is not reset after running, so
     * every later onDialogDismissed call runs the last stored action again.
     */
    private var pinDialogCancelledAction: (() -> Unit)? = null
    /**
     * Invoked unconditionally in onCreateOptionsMenu. setOnTitleBarButtonsCreatedAction must
     * therefore be called before the menu is created, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onActionBarReadyListener: () -> Unit
    /**
     * Null until onCreateOptionsMenu stores it. While it is null, setOnLogoutBtnTapAction silently
     * installs nothing.
     */
    private var optionsMenu: Menu? = null

    override val presenter: MyAccountPresenter by instance()
    /**
     * Returns the fragment itself, so the base class hands this instance to the presenter as its
     * view.
     */
    override val mvpView: MyAccountFragment
        get() = this
    override val navControllerHolderTag: NavControllerHolderTag = NavControllerHolderTag.MY_ACCOUNT

    override val navigator: MyAccountNavigator by instance()

    override val layoutResId: Int
        get() = R.layout.fragment_myaccount

    // Views of the fragment layout, looked up on each access
    private val fragmentMyAccountParentalControlRow: ExpandingSwitchRow
        get() = view!!.findViewById(R.id.fragmentMyAccountParentalControlRow)
    private val fragmentMyAccountForceSoftwareDecoderRow: RigidSwitchRow
        get() = view!!.findViewById(R.id.fragmentMyAccountForceSoftwareDecoderRow)
    private val fragmentMyAccountHideUnavailableChannelsRow: RigidSwitchRow
        get() = view!!.findViewById(R.id.fragmentMyAccountHideUnavailableChannelsRow)
    private val fragmentMyAccountUserDetailsRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountUserDetailsRow)
    private val myaccountExpandingRowViewChildFriendlyParentalControlBlock: Button
        get() = view!!.findViewById(R.id.myaccountExpandingRowViewChildFriendlyParentalControlBlock)
    private val myaccountExpandingRowViewSevenParentalControlBlock: Button
        get() = view!!.findViewById(R.id.myaccountExpandingRowViewSevenParentalControlBlock)
    private val myaccountExpandingRowViewTwelveParentalControlBlock: Button
        get() = view!!.findViewById(R.id.myaccountExpandingRowViewTwelveParentalControlBlock)
    private val myaccountExpandingRowViewSixteenParentalControlBlock: Button
        get() = view!!.findViewById(R.id.myaccountExpandingRowViewSixteenParentalControlBlock)
    private val myaccountExpandingRowViewAdultParentalControlBlock: Button
        get() = view!!.findViewById(R.id.myaccountExpandingRowViewAdultParentalControlBlock)
    private val fragmentMyAccountFavouritesRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountFavouritesRow)
    private val fragmentMyAccountPacketsRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountPacketsRow)
    private val fragmentMyAccountRemaidersRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountRemaidersRow)
    private val fragmentMyAccountYourDevicesRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountYourDevicesRow)
    private val fragmentMyAccountContactFormRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountContactFormRow)
    private val fragmentMyAccountRegulationUtv: UnderlinedTextView
        get() = view!!.findViewById(R.id.fragmentMyAccountRegulationUtv)
    private val fragmentMyAccountPolicyTv: UnderlinedTextView
        get() = view!!.findViewById(R.id.fragmentMyAccountPolicyTv)
    private val fragmentMyAccountCookiesTv: UnderlinedTextView
        get() = view!!.findViewById(R.id.fragmentMyAccountCookiesTv)
    private val fragmentMyAccountRecordingsRow: TextView
        get() = view!!.findViewById(R.id.fragmentMyAccountRecordingsRow)
    private val myaccountExpandingRowViewChangePinTv: UnderlinedTextView
        get() = view!!.findViewById(R.id.myaccountExpandingRowViewChangePinTv)
    /**
     * Every getter here uses view!!, so touching one before the view exists or after it is
     * destroyed throws. This one is typed nullable, so setVersionNumber does nothing when the
     * layout lacks the view, because findViewById then returns null.
     */
    private val fragmentMyAccountVersionNumber: TextView?
        get() = view!!.findViewById(R.id.fragmentMyAccountVersionNumber)

    /**
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu run, and that in turn fires the
     * presenter's title-bar callback. The parental control row is always expanded here, before the
     * state controllers are attached to both switches.
     */
    override fun setupView() {
        setHasOptionsMenu(true)
        setupForceSoftwareDecodingSwitch()
        fragmentMyAccountParentalControlRow.showExtendingLayout()
        setSwitchesStateController()
    }

    /**
     * The switch's checked state is set from the handler's current value before the listener is
     * attached. Because of that order, the initial assignment does not call
     * setShouldForceSoftwareDecoding again. If the row has no switch, nothing is set up.
     */
    private fun setupForceSoftwareDecodingSwitch() {
        val shouldForceSoftwareDecoder = shouldForceSoftwareDecoder()
        fragmentMyAccountForceSoftwareDecoderRow.switch?.apply {
            isChecked = shouldForceSoftwareDecoder
            setOnCheckedChangeListener { _, isChecked ->
                setShouldForceSoftwareDecoding(isChecked)
            }
        }
    }

    private fun setSwitchesStateController() {
        setParentalControlSwitchStateController()
        setOnHideUnavailableChannelsSwitchStateController()
    }

    /**
     * The lambda returns the field as it is each time it runs, not a copy taken when the
     * controller is attached.
     */
    private fun setParentalControlSwitchStateController() {
        fragmentMyAccountParentalControlRow.switch
            .setOnCheckedChangeListenerStateController { isParentalControlChecked }
    }

    private fun setOnHideUnavailableChannelsSwitchStateController() {
        fragmentMyAccountHideUnavailableChannelsRow.switch
            .setOnCheckedChangeListenerStateController { isHideUnavailableChannelsControlChecked }
    }

    override fun setUserLogin(login: String) {
        fragmentMyAccountUserDetailsRow.setText(login)
    }

    /**
     * The field is set before isChecked, so anything triggered by the checked change that reads
     * the field through the state-controller lambda already sees true.
     */
    override fun checkParentalControlSwitch() {
        fragmentMyAccountParentalControlRow.switch?.apply {
            isParentalControlChecked = true
            isChecked = true
        }
    }

    override fun uncheckParentalControlSwitch() {
        fragmentMyAccountParentalControlRow.switch?.apply {
            isParentalControlChecked = false
            isChecked = false
        }
    }

    /**
     * Mirrors checkParentalControlSwitch for the hide-unavailable-channels row: the field is
     * updated first, then the widget.
     */
    override fun checkShowUnavailableChannelsSwitch() {
        fragmentMyAccountHideUnavailableChannelsRow.switch?.apply {
            isHideUnavailableChannelsControlChecked = true
            isChecked = true
        }
    }

    /**
     * Sets the field to false before unchecking the widget, matching the order used by the other
     * check/uncheck methods.
     */
    override fun uncheckShowUnavailableChannelsSwitch() {
        fragmentMyAccountHideUnavailableChannelsRow.switch?.apply {
            isHideUnavailableChannelsControlChecked = false
            isChecked = false
        }
    }

    /**
     * Unlike showInputPinDialog, this stores no cancel action, so a dismissal afterwards runs
     * whatever action was stored last, if any.
     */
    override fun openChangePinDialog() {
        MyAccountPinDialog().show(childFragmentManager, PIN_DIALOG_TAG)
    }

    /**
     * Returning true marks the menu click as consumed. If the menu is not yet created or lacks the
     * item, the call has no effect, so the presenter should call it from the title-bar callback.
     */
    override fun setOnLogoutBtnTapAction(action: () -> Unit) {
        optionsMenu?.findItem(R.id.menuMyAccountLogoutItem)?.apply {
            setOnMenuItemClickListener {
                action()
                return@setOnMenuItemClickListener true
            }
        }
    }

    override fun setOnTitleBarButtonsCreatedAction(action: () -> Unit) {
        onActionBarReadyListener = action
    }

    /**
     * The order matters: the menu is stored before the listener runs, so a setOnLogoutBtnTapAction
     * call made from inside that callback finds the logout item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_my_account, menu)
        optionsMenu = menu
        onActionBarReadyListener()
    }

    /**
     * The body is empty, so any action passed here is dropped.
     */
    override fun setOnNavigationMenuButtonTapAction(action: () -> Unit) {
    }

    override fun openBrowserWithUrl(url: String) {
        openBrowser(url)
    }

    /**
     * Each of the five buttons reports its fixed ParentalControlType, for example the twelve
     * button calls action(TWELVE). Tapping a button does not change its look. Highlighting happens
     * only through the select/unselect methods below.
     */
    override fun setOnParentalControlTypeChangedAction(action: (ParentalControlType) -> Unit) {
        myaccountExpandingRowViewChildFriendlyParentalControlBlock.setOnClickListener {
            action(
                ParentalControlType.CHILD_FRIENDLY
            )
        }
        myaccountExpandingRowViewSevenParentalControlBlock.setOnClickListener {
            action(
                ParentalControlType.SEVEN
            )
        }
        myaccountExpandingRowViewTwelveParentalControlBlock.setOnClickListener {
            action(
                ParentalControlType.TWELVE
            )
        }
        myaccountExpandingRowViewSixteenParentalControlBlock.setOnClickListener {
            action(
                ParentalControlType.SIXTEEN
            )
        }
        myaccountExpandingRowViewAdultParentalControlBlock.setOnClickListener {
            action(
                ParentalControlType.ADULT_ONLY
            )
        }
    }

    /**
     * Each select method sets the filled drawable and its unselect partner sets the plain one.
     * Nothing here keeps just one block highlighted, so the caller has to unselect the others
     * itself.
     */
    override fun selectChildFriendlyParentalControlBlock() {
        myaccountExpandingRowViewChildFriendlyParentalControlBlock.setBackgroundResource(R.drawable.ic_for_kids_filled)
    }

    override fun unselectChildrenParentalControlBlock() {
        myaccountExpandingRowViewChildFriendlyParentalControlBlock.setBackgroundResource(R.drawable.ic_for_kids)
    }

    override fun selectSevenParentalControlBlock() {
        myaccountExpandingRowViewSevenParentalControlBlock.setBackgroundResource(R.drawable.ic_7_filled)
    }

    override fun unselectSevenParentalControlBlock() {
        myaccountExpandingRowViewSevenParentalControlBlock.setBackgroundResource(R.drawable.ic_7)
    }

    override fun selectTwelveParentalControlBlock() {
        myaccountExpandingRowViewTwelveParentalControlBlock.setBackgroundResource(R.drawable.ic_12_filled)
    }

    override fun unselectTwelveParentalControlBlock() {
        myaccountExpandingRowViewTwelveParentalControlBlock.setBackgroundResource(R.drawable.ic_12)
    }

    override fun selectSixteenParentalControlBlock() {
        myaccountExpandingRowViewSixteenParentalControlBlock.setBackgroundResource(R.drawable.ic_16_filled)
    }

    override fun unselectSixteenParentalControlBlock() {
        myaccountExpandingRowViewSixteenParentalControlBlock.setBackgroundResource(R.drawable.ic_16)
    }

    override fun selectAdultParentalControlBlock() {
        myaccountExpandingRowViewAdultParentalControlBlock.setBackgroundResource(R.drawable.ic_18_filled)
    }

    override fun unselectAdultParentalControlBlock() {
        myaccountExpandingRowViewAdultParentalControlBlock.setBackgroundResource(R.drawable.ic_18)
    }

    /**
     * A View holds a single click listener, so calling any of these tap setters again replaces the
     * earlier action.
     */
    override fun setOnFavouritesRowTapAction(action: () -> Unit) {
        fragmentMyAccountFavouritesRow.setOnClickListener { action() }
    }

    override fun setOnPacketsRowTapAction(action: () -> Unit) {
        fragmentMyAccountPacketsRow.setOnClickListener { action() }
    }

    override fun setOnRemindersRowTapAction(action: () -> Unit) {
        fragmentMyAccountRemaidersRow.setOnClickListener { action() }
    }

    override fun setOnYourDevicesRowTapAction(action: () -> Unit) {
        fragmentMyAccountYourDevicesRow.setOnClickListener { action() }
    }

    override fun setOnContactFormRowTapAction(action: () -> Unit) {
        fragmentMyAccountContactFormRow.setOnClickListener { action() }
    }

    override fun setOnRegulationButtonTapAction(action: () -> Unit) {
        fragmentMyAccountRegulationUtv.setOnClickListener { action() }
    }

    override fun setOnPoliciesButtonTapAction(action: () -> Unit) {
        fragmentMyAccountPolicyTv.setOnClickListener { action() }
    }

    override fun setOnCookiesButtonTapAction(action: () -> Unit) {
        fragmentMyAccountCookiesTv.setOnClickListener { action() }
    }

    /**
     * The handler runs on click, not on checked change, and passes the stored field rather than
     * the widget's isChecked. For example, after uncheckParentalControlSwitch a tap calls
     * action(false) until the presenter calls a check method.
     */
    override fun setOnParentalControlSwitchStateChangedAction(action: (Boolean) -> Unit) {
        fragmentMyAccountParentalControlRow.switch?.setOnClickListener {
            isParentalControlChecked?.let { isParentalControlChecked -> action(isParentalControlChecked) }
        }
    }

    /**
     * Same scheme as the parental control switch: it reports
     * isHideUnavailableChannelsControlChecked on click and skips the action while that field is
     * null.
     */
    override fun setOnHideUnavailableChannelsSwitchStateChangedAction(action: (Boolean) -> Unit) {
        fragmentMyAccountHideUnavailableChannelsRow.switch?.setOnClickListener {
            isHideUnavailableChannelsControlChecked?.let { isChecked -> action(isChecked) }
        }
    }

    /**
     * The cancel action is stored before the dialog is shown, so it is in place by the time the
     * dialog is dismissed.
     */
    override fun showInputPinDialog(pinDialogCancelledAction: () -> Unit) {
        this.pinDialogCancelledAction = pinDialogCancelledAction
        InputPinDialog().show(childFragmentManager, PIN_DIALOG_TAG)
    }

    /**
     * Runs the stored action for any dismissal reported to this listener, whichever dialog caused
     * it. It does nothing if showInputPinDialog has never run.
     */
    override fun onDialogDismissed() {
        pinDialogCancelledAction?.let { it() }
    }

    override fun setOnRecordingsRowTapAction(action: () -> Unit) {
        fragmentMyAccountRecordingsRow.setOnClickListener { action() }
    }

    /**
     * Despite the name, the action is bound to the change-PIN text view inside the expanding row,
     * not to a switch.
     */
    override fun setOnParentalControlChangePinSwitchTapAction(action: () -> Unit) {
        myaccountExpandingRowViewChangePinTv.setOnClickListener { action() }
    }

    /**
     * Writes a fixed string literal into the version view and then makes it visible. Both calls
     * are skipped when the layout has no such view.
     */
    override fun setVersionNumber() {
        fragmentMyAccountVersionNumber?.text = "3.4.26"
        fragmentMyAccountVersionNumber?.makeVisible()
    }
}
