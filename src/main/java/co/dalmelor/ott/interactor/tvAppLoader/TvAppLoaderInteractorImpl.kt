/*
 * Builds the combined loader interface purely by Kotlin interface delegation. Each of the seven
 * constructor arguments backs the members of its own interface, and the class adds no logic. Calls
 * go straight to the objects passed in, so any state lives in those objects and not here.
 */
package co.dalmelor.ott.interactor.tvAppLoader

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import co.dalmelor.ott.service.account.system.service.SystemService

/**
 * The parameters are not declared as properties and are reachable only through the delegation
 * clauses. To change a behaviour, pass a different implementation for that interface.
 */
class TvAppLoaderInteractorImpl(
    appLoaderInteractor: AppLoaderInteractor,
    prefetchInteractor: PrefetchInteractor,
    serialNumberInteractor: SerialNumberInteractor,
    reloadSubscriberLocalActiveInteractor: ReloadSubscriberLocalActiveInteractor,
    logoInteractor: LogoInteractor,
    systemService: SystemService,
    userPropertyFirebaseAnalyticsInteractor: UserPropertyFirebaseAnalyticsInteractor
) : TvAppLoaderInteractor, AppLoaderInteractor by appLoaderInteractor,
    PrefetchInteractor by prefetchInteractor, SerialNumberInteractor by serialNumberInteractor,
    ReloadSubscriberLocalActiveInteractor by reloadSubscriberLocalActiveInteractor,
    LogoInteractor by logoInteractor, SystemService by systemService,
    UserPropertyFirebaseAnalyticsInteractor by userPropertyFirebaseAnalyticsInteractor
