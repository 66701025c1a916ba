/*
 * Fetches the logo list from the API client and returns the URL of the first logo whose
 * serial-number range holds the given serial, or null.
 */
package co.dalmelor.ott.service.logo

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Logo
import co.dalmelor.ott.util.extension.skipNonDigitCharactersInSerialNumber

class LogoServiceImpl(private val apiClientService: ApiClientService) : LogoService {

    override suspend fun getLogo(serialNumber: String?): String? {
        return try {
            // Yields null on any exception, a null result, no content or no matching logo.
            apiClientService.getLogo().getOrNull()?.content?.firstOrNull { getLogoUrl(it, serialNumber) != null }?.url
        } catch (e: Exception) {
            null
        }
    }

    private fun getLogoUrl(logo: Logo, serialNumber: String?): String? {
        val snTo = logo.snTo
        val snFrom = logo.snFrom
        // With from "100" and to "200", a serial that reduces to "150" matches, while "100" does
        // not.
        return if (snFrom != null && snTo != null && serialNumber != null && serialNumber.skipNonDigitCharactersInSerialNumber().isInRange(snFrom, snTo)) {
            logo.url
        } else {
            null
        }
    }

    // Lower bound is exclusive, upper bound inclusive
    private fun String.isInRange(from: String, to: String) = try {
        // Non-numeric, empty or out-of-Long-range text throws NumberFormatException and counts as
        // no match.
        toLong() > from.toLong() && toLong() <= to.toLong()
    } catch (e: NumberFormatException) {
        false
    }
}
