/*
 * Builds the selectable list item for one account agreement, which starts unselected.
 */
package co.dalmelor.ott.vectra.usecase.register.agreements

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

data class RegisterAgreementTile(
    val id: Long,
    val content: String,
    val isObligatory: Boolean,
    override var isSelected: Boolean = false
) : Selectable {
    companion object {
        fun from(agreement: Agreement, stringProvider: StringFromStringKeyProvider?): RegisterAgreementTile {
            return RegisterAgreementTile(
                agreement.version?.id ?: agreement.id,
                if (agreement.obligatory == 1) "${stringProvider?.getString(StringKey.AGREEMENT_OBLIGATORY_PREFIX).orEmpty()} ${agreement.version?.description.orEmpty()}" else agreement.version?.description.orEmpty(),
                agreement.obligatory == 1
            )
        }
    }
}
