/*
 * Base presenter for the multiple-accounts screens that reuses the login presenter logic. It gives
 * subclasses a MultipleAccountsInteractor, which the Kodein delegate resolves from DiProvider.di
 * when it is first read.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.multipleAccounts.MultipleAccountsInteractor
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginPresenter
import org.kodein.di.instance

abstract class BaseMultipleAccountsPresenter<Navigator : BaseMultipleAccountsNavigator, View : BaseMultipleAccountsView<Navigator>> : BaseLoginPresenter<View, Navigator>() {

    protected val multipleAccountsInteractor: MultipleAccountsInteractor by DiProvider.di.instance()
}
