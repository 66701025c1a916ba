/*
 * Contract for resolving the active system, optionally from an account's system value, and for
 * storing or clearing it.
 */
package co.dalmelor.ott.service.account.system.service

import co.dalmelor.ott.service.account.system.System

public interface SystemService {
    public fun getSystem(): System?

    public fun getSystem(accountSystem: String): System?

    public fun setSystem(system: System?)
    public fun removeSystem()
}
