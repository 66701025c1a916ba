/*
 * Lists what one payment row must support so that an adapter can bind it. This covers text, image,
 * selection and separator setters, and tap callbacks for the row and for its voucher and price
 * buttons. Each button has separate appearance and interaction switches. Agreement entries can be
 * added and cleared, and their checked states read back as a map.
 */
package co.dalmelor.ott.vectra.usecase.payment.list

interface PaymentCellView {
    fun setAvailability(text: String)
    fun setImageUrl(imageUrl: String?)
    fun setSubtitle(text: String)
    fun setSelection(isSelected: Boolean)
    fun setTitle(text: String)
    fun setOnTapAction(action: () -> Unit)
    fun setSeparatorVisibility(shouldShow: Boolean)
    fun setVoucherBtnDimmedAppearance()
    fun setVoucherBtnNormalAppearance()
    fun setVoucherBtnUserInteractionEnabled()
    fun setVoucherBtnUserInteractionDisabled()
    fun setPriceBtnDimmedAppearance()
    fun setPriceBtnNormalAppearance()
    fun setPriceBtnUserInteractionEnabled()
    fun setPriceBtnUserInteractionDisabled()
    fun setVoucherBtnTitle(text: String)
    fun setVoucherBtnAction(action: () -> Unit)
    fun setPriceBtnTitle(text: String)
    fun setPriceBtnAction(action: () -> Unit)
    fun addAgreement(id: Long, content: String, isChecked: Boolean, changeAction: OnAgreementChangedAction)
    fun clearAgreements()
    fun getAgreements(): Map<Int, Boolean>
}
