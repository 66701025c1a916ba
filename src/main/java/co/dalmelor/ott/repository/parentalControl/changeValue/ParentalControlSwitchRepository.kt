package co.dalmelor.ott.repository.parentalControl.changeValue

import kotlinx.coroutines.channels.Channel

/**
 * Passes requests to toggle the parental control switch.
 */
interface ParentalControlSwitchRepository {

    fun sendToggleParentalControlSwitch()

    fun subscribeToToggleParentalControlSwitch(): Channel<Unit>
}
