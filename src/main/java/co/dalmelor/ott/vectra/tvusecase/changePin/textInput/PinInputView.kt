package co.dalmelor.ott.vectra.tvusecase.changePin.textInput

/**
 * The three PIN inputs of the change-PIN dialog: one is visible and receives the digits at a time.
 */
interface PinInputView {
    fun showOldPinInput()
    fun hideOldPinInput()
    fun setOldPinInputAsReceiver()
    fun showNewPinInput()
    fun hideNewPinInput()
    fun setNewPinInputAsReceiver()
    fun showConfirmNewPinInput()

    /**
     * Hides the input that confirms the new PIN.
     */
    fun hideConfirmOldPinInput()
    fun setConfirmNewPinInputAsReceiver()
}
