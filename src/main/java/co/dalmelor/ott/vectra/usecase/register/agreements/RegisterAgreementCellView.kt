/*
 * Row contract for one selectable agreement: a check callback, its text and a focus-change hook.
 */
package co.dalmelor.ott.vectra.usecase.register.agreements

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableCellView

interface RegisterAgreementCellView : SelectableCellView {
    fun setOnCheckedAction(action: () -> Unit)

    fun setContent(content: String)

    fun setOnFocusChangeListener()
}
