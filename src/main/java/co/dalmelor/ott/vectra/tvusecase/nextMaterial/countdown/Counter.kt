/*
 * Receives countdown progress. By default, onEnd just runs the action it is given.
 */
package co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown

interface Counter {

    fun onTick(timeLeftInMillis: Long)

    fun onEnd(action: () -> Unit) {
        action()
    }
}
