/*
 * Contract for persisting, reading and clearing the chosen system name.
 */
package co.dalmelor.ott.service.account.system

interface SystemSaver {

    fun saveSystem(system: System)

    fun getSystem(): System?

    fun removeSystemName()
}
