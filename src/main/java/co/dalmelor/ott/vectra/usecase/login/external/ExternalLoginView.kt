/*
 * External login view contract. Callers register tap callbacks for the provider buttons and the
 * link, then start a provider sign-in. A received token and its source arrive through the token
 * callback, and failures arrive through the error callback.
 */
package co.dalmelor.ott.vectra.usecase.login.external

import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginNavigator
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginView

interface ExternalLoginView<NavigatorType : MobileLoginNavigator> : MobileLoginView<NavigatorType> {

  fun setOnFacebookBtnTapAction(action: () -> Unit): Unit?

  fun setOnGoogleBtnTapAction(action: () -> Unit): Unit?

  fun setOnAppleBtnTapAction(action: () -> Unit): Unit?

  fun setOnTvOperatorBtnTapAction(action: () -> Unit): Unit?

  fun setOnLinkUrlTapAction(action: () -> Unit)

  /**
   * This is the same token and source pair that the navigator's linking landing takes.
   */
  fun setOnTokenHandleAction(action: (token: String, source: TokenSource) -> Unit)

  fun setOnErrorShowAction(action: () -> Unit)

  fun logInWithFacebook()

  fun logInWithGoogle()

  fun logInWithApple()

  fun openBrowserWithUrl(url: String)
}
