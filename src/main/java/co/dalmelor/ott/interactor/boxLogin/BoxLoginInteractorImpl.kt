/*
 * Implements the box login interface purely through Kotlin class delegation: each interface call
 * is forwarded to the matching injected interactor, with no state of its own and no required call
 * order.
 */
package co.dalmelor.ott.interactor.boxLogin

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor

/**
 * Also delegates LogoInteractor, which BoxLoginInteractor does not extend, so logo calls are
 * reachable only through this concrete type or a LogoInteractor reference. Behavior changes belong
 * in the injected interactors, since this class adds no logic.
 */
class BoxLoginInteractorImpl(
    loginInteractor: LoginInteractor,
    prefetchInteractor: PrefetchInteractor,
    serialNumberInteractor: SerialNumberInteractor,
    reloadSubscriberLocalActiveInteractor: ReloadSubscriberLocalActiveInteractor,
    logoInteractor: LogoInteractor,
    userPropertyFirebaseAnalyticsInteractor: UserPropertyFirebaseAnalyticsInteractor,
) : BoxLoginInteractor,
    LoginInteractor by loginInteractor,
    PrefetchInteractor by prefetchInteractor,
    SerialNumberInteractor by serialNumberInteractor,
    ReloadSubscriberLocalActiveInteractor by reloadSubscriberLocalActiveInteractor,
    LogoInteractor by logoInteractor,
    UserPropertyFirebaseAnalyticsInteractor by userPropertyFirebaseAnalyticsInteractor
