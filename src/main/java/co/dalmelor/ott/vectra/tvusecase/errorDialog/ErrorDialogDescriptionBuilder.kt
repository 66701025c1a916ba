/*
 * Builds error dialog message text from localized strings found by string key. It either picks one
 * of two blocked-programme messages or formats a channel-unavailable message.
 */
package co.dalmelor.ott.vectra.tvusecase.errorDialog

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

interface ErrorDialogDescriptionBuilder : StringFromStringKeyProvider, LibConfigProject {

    /**
     * True picks the parental-control message, and false picks the adult PIN message.
     */
    fun buildProgrammeBlockedDescription(isBlockedByPc: Boolean): String =
        if (isBlockedByPc) {
            getString(StringKey.APIERR_BLOCKED_BY_PARENTAL_CONTROL)
        } else {
            getString(StringKey.APIERR_BLOCKED_BY_ADULT_CA_PIN)
        }

    /**
     * A null channel title is passed to the formatter as an empty string.
     */
    fun buildProgrammeNotAvailableDescription(channelTitle: String?): String =
        StringFormatter.format(
            getString(StringKey.ERROR_DIALOG__CHANNEL_NOT_AVAILABLE_MESSAGE_OTT),
            channelTitle ?: ""
        )
}
