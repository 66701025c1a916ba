package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.vectra.string.StringKey

interface TransactionStatusShower {
    /**
     * Show an alert with **[messageKey]** as the message.
     * The default implementation simply does nothing.
     *
     * @param messageKey The key of the message to show.
     */
    fun showTransactionAlert(messageKey: StringKey) {}
}
