package co.dalmelor.ott.vectra.usecase.base.delete

interface ItemSelectionClearable {
    /**
     * Unmarks every item and tells the observers.
     */
    fun clearItemSelectionAndNotifyAboutChange()
}
