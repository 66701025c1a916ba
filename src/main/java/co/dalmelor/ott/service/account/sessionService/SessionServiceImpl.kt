/*
 * Keeps session state by pairing two in-memory fields with storage-backed savers. Reads check the
 * field first and fall back to the saver, and writes generally go to both. The token, account
 * system, account type and System all come from this pair, while the rating and the packets flag
 * go straight to storage. clearSession wipes every saver, cache and field, along with the packets
 * flag.
 */
package co.dalmelor.ott.service.account.sessionService

import co.dalmelor.ott.repository.base.cache.CacheClearAllSignalRelay
import co.dalmelor.ott.repository.channel.available.AvailableProductsRepository
import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.parentalControl.ParentalControlSaver
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.util.preferences.Preferences

class SessionServiceImpl(
    private val authenticationSaver: AuthenticationSaver,
    private val parentalControlSaver: ParentalControlSaver,
    private val cachesClearRelay: CacheClearAllSignalRelay,
    private val availableProductsRepository: AvailableProductsRepository,
    private val accountSystemSaver: AccountSystemSaver,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val systemService: SystemService,
    private val preferences: Preferences,
    private val programmeCache: ProgrammeCache
) : SessionService {

    /**
     * In-memory token; while null, reads fall back to authenticationSaver.
     */
    private var authentication: Authentication? = null
    /**
     * Set only by the accountSystem setter and cleared by clearSession or a null system; reads
     * from storage never fill it.
     */
    private var cachedAccountSystem: AccountSystem? = null

    override val accessToken: String?
        get() = authentication?.accessToken ?: getAuthentication()?.accessToken

    /**
     * True whenever any Authentication exists in memory or storage; the token inside is not
     * checked.
     */
    override fun hasToken() = getAuthentication() != null

    private fun getAuthentication(): Authentication? {
        return authentication ?: authenticationSaver.getAuthentication()
    }

    /**
     * Updates memory and storage together so both read paths agree.
     */
    override fun setAuthentication(authentication: Authentication) {
        this.authentication = authentication
        this.authenticationSaver.saveAuthentication(authentication)
    }

    override fun clearSession() {
        availableProductsRepository.clear()
        cachesClearRelay.sendClearAllCachesSignal()
        authenticationSaver.removeAuthentication()
        parentalControlSaver.removeRating()
        accountSystemSaver.removeAccountSystem()
        restrictAccessContentService.setAdultContentDisabled()
        systemService.removeSystem()
        // Nulling the fields after the savers are cleared makes later reads fall back to the
        // now-empty storage.
        authentication = null
        cachedAccountSystem = null
        preferences.remove(WAS_IN_PACKETS_KEY)
        programmeCache.clear()
    }

    override fun completeLogInProcess() {
        // Re-saves the in-memory Authentication, if any; does nothing when none was set.
        authentication?.let { authentication ->
            authenticationSaver.saveAuthentication(authentication)
        }
    }

    override fun changeAuthentication(authentication: Authentication) {
        this.authenticationSaver.saveAuthentication(authentication)
        // Dropping the in-memory copy makes the next read load the newly saved token from storage.
        this.authentication = null
    }

    override var rating: String
        get() = parentalControlSaver.getRating()
        set(value) = parentalControlSaver.saveRating(value)

    override fun removeRating() {
        parentalControlSaver.removeRating()
    }

    override var accountSystem: AccountSystem?
        get() {
            // A storage hit is not copied into the cache, so each such read decodes from storage
            // again.
            return cachedAccountSystem ?: accountSystemSaver.getAccountSystem()
        }
        set(value) {
            if (value == null) {
                accountSystemSaver.removeAccountSystem()
            } else {
                accountSystemSaver.saveAccountSystem(value)
            }
            // The cache follows the stored value, including null.
            cachedAccountSystem = value
        }

    override fun getSystem(accountSystem: String): System? {
        return systemService.getSystem(accountSystem)
    }

    override var system: System?
        get() {
            // Account system name from memory, else from storage; if getSystem(name) returns null,
            // the no-argument getSystem() is used instead.
            val accountSystem = cachedAccountSystem?.name ?: accountSystemSaver.getAccountSystem()?.name
            return if (accountSystem != null) {
                systemService.getSystem(accountSystem) ?: systemService.getSystem()
            } else {
                systemService.getSystem()
            }
        }
        set(value) {
            // Null clears the account system from memory and storage, as well as the System.
            if (value == null) {
                cachedAccountSystem = null
                accountSystemSaver.removeAccountSystem()
                systemService.removeSystem()
            }
            // Runs for null too, after the removals above.
            systemService.setSystem(value)
        }

    /**
     * Reads the in-memory cache and falls back to storage, giving VECTRA when no account system
     * is held.
     */
    override val accountType: AccountType
        get() = (cachedAccountSystem ?: accountSystemSaver.getAccountSystem())
            ?.let { ticket ->
                AccountType.fromRawSource(ticket.name)
            }
            ?: AccountType.VECTRA

    override fun wasInPackets(): Boolean {
        // An unset key counts as false.
        val wasInPackets = preferences.getBoolean(WAS_IN_PACKETS_KEY) ?: false
        // Example: the first call reads false, stores true and returns false; later calls return
        // true until clearSession removes the key.
        if (wasInPackets.not()) {
            preferences.setBoolean(WAS_IN_PACKETS_KEY, wasInPackets.not())
        }
        return wasInPackets
    }

    companion object {
        private const val WAS_IN_PACKETS_KEY = "WAS_IN_PACKETS"
    }
}
