package co.dalmelor.ott.util.extension

inline fun whether(condition: Boolean, block: () -> Unit) {
    if (condition) block()
}

/**
 * Only true passes through; false and null both give null.
 */
fun Boolean?.nullWhenFalse() = if (this == true) this else null

/**
 * Treats null the same as false.
 */
fun Boolean?.isNullOrFalse() = this == null || this == false

private const val BINARY_ON_STRING = "1"
private const val BINARY_OFF_STRING = "0"

/**
 * Converter for boolean into binary [String] value. Binary [String] value means:
 * [Boolean.True] —> [BINARY_ON_STRING] → "1"
 * [Boolean.False] —> [BINARY_OFF_STRING] → "0"
 *
 * @return binary [String] value
 */
fun Boolean.toBinaryString() = if (this) BINARY_ON_STRING else BINARY_OFF_STRING
