/*
 * Binds agreement tiles to cells and forwards each check to the supplied action. It also reports
 * whether all obligatory items, or every item, are selected.
 */
package co.dalmelor.ott.vectra.usecase.register.agreements

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableListAdapter
import co.dalmelor.ott.vectra.usecase.register.OnRegisterAgreementSelectedAction

class RegisterAgreementsListAdapter(private val onItemSelectedAction: OnRegisterAgreementSelectedAction) :
    SelectableListAdapter<RegisterAgreementTile, RegisterAgreementCellView>() {

    override fun bindView(view: RegisterAgreementCellView, item: RegisterAgreementTile) {
        super.bindView(view, item)
        view.setOnCheckedAction { onItemSelectedAction.onItemSelected(item) }
        view.setContent(item.content)
        view.setOnFocusChangeListener()
    }

    fun areObligatoryItemsSelected(): Boolean {
        // An empty list returns false. Because all() is true on an empty filter result, a
        // non-empty list with no obligatory items returns true.
        if (items.isEmpty()) return false
        val obligatoryItems = items.filter { it.isObligatory }
        return obligatoryItems.all { it.isSelected }
    }

    fun areAllItemsSelected(): Boolean {
        return getSelectedItems().size == items.size
    }

}
