/*
 * Exposes a read-only query for whether adult content is enabled.
 */
package co.dalmelor.ott.service.parentalControl.adult

interface AdultContentProvider {
    fun isAdultContentEnabled(): Boolean
}
