package co.dalmelor.ott.vectra.usecase.payment.list

interface OnAgreementChangedAction {
    /**
     * Called when the user ticks or unticks an agreement.
     */
    fun onChanged(isSelected: Boolean)
}
