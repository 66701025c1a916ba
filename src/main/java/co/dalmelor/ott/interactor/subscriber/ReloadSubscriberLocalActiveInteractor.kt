/*
 * A single suspend call that reloads the subscriber local active value.
 */
package co.dalmelor.ott.interactor.subscriber

interface ReloadSubscriberLocalActiveInteractor {
    suspend fun reloadSubscriberLocalActive()
}
