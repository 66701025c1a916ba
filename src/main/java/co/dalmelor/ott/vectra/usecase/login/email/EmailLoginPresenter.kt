/*
 * Email login presenter that takes all its behaviour from the generic base presenter.
 */
package co.dalmelor.ott.vectra.usecase.login.email

import co.dalmelor.ott.vectra.usecase.login.base.BaseEmailLoginPresenter

class EmailLoginPresenter : BaseEmailLoginPresenter<EmailLoginNavigator, EmailLoginView>()
