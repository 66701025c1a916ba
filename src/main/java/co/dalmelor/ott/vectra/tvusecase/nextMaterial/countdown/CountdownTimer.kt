/*
 * Contract for running a countdown that reports each tick to a Counter and that can be cancelled.
 */
package co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown

interface CountdownTimer {

    fun startCountdown(
        countdownFromMillis: Long,
        intervalInMillis: Long,
        counter: Counter,
        action: () -> Unit
    )

    fun cancel()
}
