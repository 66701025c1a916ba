/*
 * Declares the contract of the invoice screen: a caller switches between the person and company
 * invoice forms, sets the matching radio buttons and the add-to-invoice button, and registers tap
 * callbacks.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment.invoice

interface InvoiceView {
    val isAddToInvoiceBtnChecked : Boolean

    fun showPersonInvoiceConfig()
    fun showCompanyInvoiceConfig()
    fun setOnPersonRadioBtnTapAction(action: () -> Unit)
    fun setOnCompanyRadioBtnTapAction(action: () -> Unit)
    fun setCompanyInvoiceRadioOn()
    fun setCompanyInvoiceRadioOff()
    fun setPersonInvoiceRadioOn()
    fun setPersonInvoiceRadioOff()
    fun makeAddToInvoiceBtnOff()
    fun makeAddToInvoiceBtnOn()
    /**
     * These fields are read-write, so a caller can both prefill the form and read back what was
     * entered.
     */
    var cityCode : String
    var name : String
    var secondName : String
    var street : String
    var city : String
    var propertyCode : String
    val isInvoiceTypePerson : Boolean
}
