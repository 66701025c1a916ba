/*
 * Contract for one agreement row: it shows a name and takes a tap callback.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter

interface AgreementCellView {

    fun setName(name: String)

    fun setOnTapAction(action: () -> Unit)
}
