/*
 * Converts Long values between milliseconds and seconds; for example, 1500 ms gives 1.5 seconds.
 */
package co.dalmelor.ott.util.extension

fun Long.millisToSeconds() = this.toDouble() / 1000.toDouble()

fun Long.secondsToMillis() = this * 1000
