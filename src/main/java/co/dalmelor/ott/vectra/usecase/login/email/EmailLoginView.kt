/*
 * Email login view contract, typed to the email login navigator.
 */
package co.dalmelor.ott.vectra.usecase.login.email

import co.dalmelor.ott.vectra.usecase.login.base.BaseEmailLoginView

interface EmailLoginView : BaseEmailLoginView<EmailLoginNavigator>
