package co.dalmelor.ott.vectra.usecase.recordings.base

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface RecordingsNavigator : LogoutNavigator {
    /**
     * Asks for the PIN of the set-top box with this external uid.
     */
    fun moveToStbPinDialog(stbExternalUid: String)
}
