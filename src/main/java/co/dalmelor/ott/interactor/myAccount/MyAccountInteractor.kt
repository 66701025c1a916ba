/*
 * Declares the account-screen operations in one contract, which also inherits parental-control,
 * update, unavailable-channel hiding and channel-refresh members. Operations that can fail return
 * Result, so failures come back as values. The two multicast checks hand their answer to a
 * callback instead of suspending.
 */
package co.dalmelor.ott.interactor.myAccount

import co.dalmelor.ott.interactor.parental.ParentalControlInteractor
import co.dalmelor.ott.interactor.shared.ChannelsRefreshDataProvider
import co.dalmelor.ott.interactor.shared.HideUnavailableChannelsProvider
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.api.model.AccountSystem

interface MyAccountInteractor : ParentalControlInteractor, UpdateInteractor,
    HideUnavailableChannelsProvider, ChannelsRefreshDataProvider {
    /**
     * Returns a plain Boolean rather than Result, so callers cannot tell a wrong PIN from a failed
     * check.
     */
    suspend fun isAccountPinValid(pin: String): Boolean
    suspend fun isUserEmailConfirmed(): Result<Boolean>
    suspend fun removeUserToken()
    suspend fun getUserLogin(): Result<String>
    suspend fun logOut(): Result<Unit>
    suspend fun setHideUnavailableChannelsState(shouldHide: Boolean): Result<Unit>
    fun setAdultContentDisabled()
    /**
     * The answer arrives through action rather than as a return value, so callers must continue
     * their work inside the callback.
     */
    fun fetchCanPlayMulticastWithCacheClear(action: (Boolean) -> Unit)
    fun fetchCanPlayMulticast(action: (Boolean) -> Unit)
    suspend fun getUserDetails(): Result<UserDetails>
    fun getAccountSystem(): AccountSystem?
    val system: System?
    fun getAccountType(): AccountType
}
