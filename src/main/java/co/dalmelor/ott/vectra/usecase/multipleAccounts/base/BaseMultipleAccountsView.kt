/*
 * Extends the login view contract with a hook for attaching the account list adapter. It also
 * makes the forgot-password tap hook do nothing, since these screens have no forgot-password
 * action.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountCellView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile

interface BaseMultipleAccountsView<Navigator : BaseMultipleAccountsNavigator> : BaseLoginView<Navigator> {

    /**
     * The adapter renders each MultipleAccountTile into a MultipleAccountCellView row.
     */
    fun setAdapter(listAdapter: ListAdapter<MultipleAccountTile, MultipleAccountCellView>)

    override fun setOnForgotPasswordTapAction(action: () -> Unit) {
        // no forgotten password here
    }
}
