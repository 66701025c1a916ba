/*
 * Gathers login, prefetch, serial-number, local active-subscriber reload and analytics
 * user-property operations into one interface, so a box login flow depends on a single type.
 */
package co.dalmelor.ott.interactor.boxLogin

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor

/**
 * Declares no members of its own; every operation comes from the five extended interfaces.
 */
interface BoxLoginInteractor :
    LoginInteractor,
    PrefetchInteractor,
    SerialNumberInteractor,
    ReloadSubscriberLocalActiveInteractor,
    UserPropertyFirebaseAnalyticsInteractor
