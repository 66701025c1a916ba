/*
 * Implements the account contract by forwarding each call to one backing service. Parental-control
 * and update members are supplied through Kotlin class delegation to the injected interactors.
 * Account, token and profile calls go to the account and session services. Channel-refresh calls
 * go to the refresh service, and multicast checks go to remote config. logOut is the only method
 * that combines several steps, running local cleanup after the remote call.
 */
package co.dalmelor.ott.interactor.myAccount

import co.dalmelor.ott.interactor.parental.ParentalControlInteractor
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.ChannelsRefreshService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.util.cache.purgeFileCache
import co.dalmelor.ott.util.extension.validateIfNotEmpty
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider

/**
 * The parental and update interactors are not stored as properties; they exist only as targets for
 * the by clauses below.
 */
class MyAccountInteractorImpl(
    private val accountService: AccountService,
    private val sessionService: SessionService,
    parentalControlInteractor: ParentalControlInteractor,
    updateInteractor: UpdateInteractor,
    private val channelsRefreshService: ChannelsRefreshService,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val systemSerivce: SystemService,
    private val remoteConfigProvider: RemoteConfigProvider
) : MyAccountInteractor, ParentalControlInteractor by parentalControlInteractor,
    UpdateInteractor by updateInteractor {

    /**
     * The service Result is reduced to isSuccess, so the cause of any failure is dropped here.
     */
    override suspend fun isAccountPinValid(pin: String): Boolean =
        pin.validateIfNotEmpty { accountService.isAccountPinValid(it).isSuccess }

    override suspend fun isUserEmailConfirmed(): Result<Boolean> =
        accountService.isEmailApproved()

    override suspend fun removeUserToken() {
        sessionService.clearSession()
    }

    /**
     * mapCatching passes an existing failure through unchanged and turns an exception thrown while
     * reading userName into a failure.
     */
    override suspend fun getUserLogin(): Result<String> = getUserDetails().mapCatching { it.userName }

    /**
     * The remote result is captured first, and the saved system and file cache are then cleared
     * whether it succeeded or failed. The caller sees only the remote outcome.
     */
    override suspend fun logOut(): Result<Unit> {
        val result = accountService.logOut()
        systemSerivce.removeSystem()
        purgeFileCache()
        return result
    }

    /**
     * Overrides a member inherited from a supertype rather than one declared in
     * MyAccountInteractor itself.
     */
    override suspend fun getHideUnavailableChannelsState(): Result<Boolean> =
        accountService.getHideUnavailableChannelsState()

    override suspend fun setHideUnavailableChannelsState(shouldHide: Boolean): Result<Unit> =
        accountService.setHideUnavailableChannelsState(shouldHide)

    override suspend fun getUserDetails(): Result<UserDetails> =
        accountService.getUserDetails()

    /**
     * These four members come from ChannelsRefreshDataProvider and pass straight to
     * channelsRefreshService.
     */
    override suspend fun isChannelsDataOutdated(): Boolean =
        channelsRefreshService.isChannelsDataOutdated()

    override suspend fun fetchAllChannelsWithCacheClear(): Result<List<Channel>> =
        channelsRefreshService.fetchAllChannelsWithCacheClear()

    override fun saveChannelLastRefreshDate() =
        channelsRefreshService.saveChannelLastRefreshDate()

    override suspend fun purgeCache() = channelsRefreshService.purgeCache()

    override fun setAdultContentDisabled() {
        restrictAccessContentService.setAdultContentDisabled()
    }

    /**
     * The callback is handed over unchanged, so the provider decides when and on which thread it
     * runs.
     */
    override fun fetchCanPlayMulticastWithCacheClear(action: (Boolean) -> Unit) {
        remoteConfigProvider.canPlayMulticastWithCacheClear(action)
    }

    override fun fetchCanPlayMulticast(action: (Boolean) -> Unit) {
        remoteConfigProvider.canPlayMulticast(action)
    }

    override fun getAccountSystem(): AccountSystem? = sessionService.accountSystem

    /**
     * This custom getter asks systemSerivce again on every access and keeps no cached copy.
     */
    override val system: System? get() = systemSerivce.getSystem()

    override fun getAccountType(): AccountType = sessionService.accountType
}
