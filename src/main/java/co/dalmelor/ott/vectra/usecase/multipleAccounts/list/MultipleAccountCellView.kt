/*
 * Contract for one account row: the adapter fills in the title and subtitle, and passes in the
 * row's item together with the tap callback.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts.list

import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile

interface MultipleAccountCellView {

    fun setTitle(profileName: String?)

    fun setSubtitle(login: String)

    fun setOnTapAction(action: (MultipleAccountTile) -> Unit, item: MultipleAccountTile)
}
