package co.dalmelor.ott.vectra.shared.view

/**
 * The parental control row of the TV account screen: one block per rating level, and the icon that
 * marks that parental control is on.
 */
interface TvParentalControlView {
    fun showChildFriendlyParentalControlBlock()
    fun showSevenParentalControlBlock()
    fun showTwelveParentalControlBlock()
    fun showSixteenParentalControlBlock()
    fun showAdultParentalControlBlock()
    fun hideParentalControlIcon()

    /**
     * The action receives the switch state the user asks for.
     */
    fun setOnParentalControlSwitchStateChangedAction(action: (Boolean) -> Unit)
}
