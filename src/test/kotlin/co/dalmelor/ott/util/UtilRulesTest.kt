/*
 * Checks small helpers by example: the password and email rules, price conversion, the date
 * formatter's two text forms and the URL serializer.
 */
package co.dalmelor.ott.util

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.extension.inFullDate
import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.util.remote.url.UrlSerializer
import co.dalmelor.ott.util.validator.email.EmailValidator
import co.dalmelor.ott.util.validator.password.PasswordValidator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilRulesTest {

    @Test
    fun passwordNeedsEightCharactersWithLowerUpperAndDigit() {
        val validator = PasswordValidator()

        assertTrue(validator.isValid("Abcdefg1"))
        // Seven characters with upper case, lower case and a digit still fail, so length is
        // checked on its own.
        assertFalse(validator.isValid("Abcdef1"))
        assertFalse(validator.isValid("abcdefg1"))
        assertFalse(validator.isValid("ABCDEFG1"))
        assertFalse(validator.isValid("Abcdefgh"))
        assertFalse(validator.isValid(null))
    }

    @Test
    fun emailNeedsDomainAndLetterOrDigitBeforeAt() {
        val validator = EmailValidator()

        assertTrue(validator.isValid("jan.kowalski@example.com"))
        // A dot right before the at sign fails, as do an empty local part and a domain with no
        // dot.
        assertFalse(validator.isValid("jan.@example.com"))
        assertFalse(validator.isValid("@example.com"))
        assertFalse(validator.isValid("jan@example"))
        assertFalse(validator.isValid(null))
    }

    @Test
    fun pricesComeInMinorUnits() {
        // 1999 minor units become 19.99, the value divided by 100.
        assertEquals(19.99f, PriceConverter.getDecimalPrice(1999), 0.0001f)
    }

    @Test
    fun fullDatesRoundTripAndEpgDatesDropMinutes() {
        val date = AtendeDateFormatter.decodeFullDate("2026-12-16 20:45:10")

        assertEquals("2026-12-16 20:45:10", AtendeDateFormatter.encodeFullDate(date.date.time))
        // The compact form keeps the hour and zeroes the rest, so 20:45:10 ends in 200000.
        assertEquals("20261216200000", date.inFullDate())
    }

    @Test
    fun urlsWithThePlainWebSchemeKeepIt() {
        // The http scheme is kept as it came, not rewritten.
        assertEquals("http://127.0.0.1/assets/a.png", Json.decodeFromString(UrlSerializer, "\"http://127.0.0.1/assets/a.png\""))
    }
}
