/*
 * Extends the adult-content query with switches that turn it on or off.
 */
package co.dalmelor.ott.service.parentalControl.adult

interface AdultContentSaver : AdultContentProvider {
    fun setAdultContentEnabled()
    fun setAdultContentDisabled()
}
