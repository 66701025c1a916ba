/*
 * Declares the analytics interactor contract by reusing the user-property provider interface
 * without adding members.
 */
package co.dalmelor.ott.interactor.analytics

import co.dalmelor.ott.util.analytics.user.UserPropertyAnalyticsServiceProvider

interface UserPropertyFirebaseAnalyticsInteractor : UserPropertyAnalyticsServiceProvider
