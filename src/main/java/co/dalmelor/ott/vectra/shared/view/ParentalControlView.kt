package co.dalmelor.ott.vectra.shared.view

import co.dalmelor.ott.service.api.model.ParentalControlType

/**
 * Parental control on the phone account screen: the on/off switch and one block per age level.
 * The presenter unselects every block before selecting the one for the stored type.
 */
interface ParentalControlView {
    /**
     * The action receives the switch state the user asks for.
     */
    fun setOnParentalControlSwitchStateChangedAction(action: (Boolean) -> Unit)
    fun setOnParentalControlTypeChangedAction(action: (ParentalControlType) -> Unit)

    fun selectChildFriendlyParentalControlBlock()
    fun selectSevenParentalControlBlock()
    fun selectTwelveParentalControlBlock()
    fun selectSixteenParentalControlBlock()
    fun selectAdultParentalControlBlock()

    fun unselectChildrenParentalControlBlock()
    fun unselectSevenParentalControlBlock()
    fun unselectTwelveParentalControlBlock()
    fun unselectSixteenParentalControlBlock()
    fun unselectAdultParentalControlBlock()
}
