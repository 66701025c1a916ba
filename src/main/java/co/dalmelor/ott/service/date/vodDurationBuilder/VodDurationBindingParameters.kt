/*
 * Resolves the short hour and minute unit labels for VOD durations from a string provider. Each
 * label falls back to an empty string when the provider or its looked-up value is absent.
 */
package co.dalmelor.ott.service.date.vodDurationBuilder

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

data class VodDurationBindingParameters(
    val hoursUnit: String,
    val minutesUnit: String
) {
    companion object {
        /**
         * A null provider yields empty strings for both units.
         */
        fun from(stringFromStringKeyProvider: StringFromStringKeyProvider?): VodDurationBindingParameters {
            return VodDurationBindingParameters(
                hoursUnit = getStringForKeyOrDefaultValue(
                    stringFromStringKeyProvider,
                    StringKey.VOD_DETAILS__METADATA_TIME_HOUR_SHORT,
                ),
                minutesUnit = getStringForKeyOrDefaultValue(
                    stringFromStringKeyProvider,
                    StringKey.VOD_DETAILS__METADATA_TIME_MINUTE_SHORT,
                )
            )
        }

        private fun getStringForKeyOrDefaultValue(
            stringFromStringKeyProvider: StringFromStringKeyProvider?,
            key: StringKey,
            defaultValue: String = "",
        ): String {
            // Null when the provider is null or has no string for the key. Either case returns
            // defaultValue, which the callers here leave as the empty string.
            val valueForStringKey: String? =
                stringFromStringKeyProvider?.getString(key)
            return if (valueForStringKey != null) valueForStringKey else defaultValue
        }
    }
}
