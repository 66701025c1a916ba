/*
 * Merges seven interfaces into one type that callers can depend on instead of seven. Among them
 * are the app loader, prefetch, serial number, logo and a system service.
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
 * Adds no members of its own; every member comes from the listed interfaces.
 */
interface TvAppLoaderInteractor : AppLoaderInteractor, PrefetchInteractor, SerialNumberInteractor,
    ReloadSubscriberLocalActiveInteractor, LogoInteractor, SystemService, UserPropertyFirebaseAnalyticsInteractor
