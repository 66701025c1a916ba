/*
 * Holds either a success value or an error, and Nothing lets each case fit any Try.
 */
package co.dalmelor.ott.util.try_

/**
 * Represents either Value or Error
 */
sealed class Try<out ValueType, out ErrorType> {
    data class Value<out ValueType>(val value: ValueType) : Try<ValueType, Nothing>()
    data class Error<out ErrorType>(val error: ErrorType) : Try<Nothing, ErrorType>()

    companion object
}
