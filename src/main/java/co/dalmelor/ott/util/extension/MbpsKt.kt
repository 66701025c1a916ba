/*
 * Turns a speed string such as "1.5 MB" into a megabits-per-second label. The number before the
 * first space is multiplied by 8, and also by 0.001 for kB. The result is then truncated to a
 * short decimal string and " Mbps" is appended.
 */
package co.dalmelor.ott.util.extension

private const val NUMBER_AND_UNIT_SEPARATOR = " "
private const val MB_SPEED_SUFFIX = "MB"
private const val KB_SPEED_SUFFIX = "kB"
private const val MBPS_UNIT_SUFFIX = " Mbps"
private const val MBPS_MULTIPLIER = 8
private const val KB_MULTIPLIER = 0.001
private const val DECIMAL_POINT = "."

/**
 * The MB check runs first, and both checks are case-sensitive. Text with neither unit comes back
 * unchanged, while a number that does not parse yields null.
 */
fun String.convertToMbps(): String? = when {
    this.contains(MB_SPEED_SUFFIX) -> megabytesPerSecondToMegabitsPerSecond(this)
    this.contains(KB_SPEED_SUFFIX) -> kilobytesPerSecondToMegabitsPerSecond(this)
    else -> this
}

private fun kilobytesPerSecondToMegabitsPerSecond(value: String): String? =
    toMbps(value, KB_MULTIPLIER)

private fun megabytesPerSecondToMegabitsPerSecond(value: String): String? =
    toMbps(value)

/**
 * Example: "1.5 MB" gives "1.5", then 1.5 * 8 * 1.0 = 12.0, which becomes "12.0 Mbps".
 */
private fun toMbps(value: String, multiplier: Double = 1.0): String? = extractSpeedNumber(value)
    ?.toDoubleOrNull()
    ?.let { convertSpeed(it, multiplier) }
    ?.toCutString()
    ?.let(::appendMbpsUnit)

/**
 * If there is no space, or the space is at index 0, this gives null, so the whole conversion
 * returns null.
 */
private fun extractSpeedNumber(value: String): String? = value.indexOf(NUMBER_AND_UNIT_SEPARATOR)
    .takeIf { it > 0 }
    ?.let { value.substring(0, it) }

private fun convertSpeed(value: Double, multiplier: Double = 1.0): Double =
    value * MBPS_MULTIPLIER * multiplier

/**
 * Truncates rather than rounds. The cut point is the decimal point's index plus the digit count,
 * so 3.14159 gives "3.141". Strings shorter than the cut point pass through whole.
 */
private fun Double.toCutString(digitsAfterDecimalPoint: Int = 4): String? = this.toString()
    .let(::decimalPointIndex)
    ?.let(digitsAfterDecimalPoint::plus)
    ?.let { rightBound ->
        this.toString().let { stringValue ->
            if (stringValue.length >= rightBound) {
                stringValue.substring(0, rightBound)
            } else stringValue
        }
    }

private fun decimalPointIndex(value: String): Int? = value.indexOf(DECIMAL_POINT).takeIf { it != -1 }

private fun appendMbpsUnit(value: String) = value + MBPS_UNIT_SUFFIX
