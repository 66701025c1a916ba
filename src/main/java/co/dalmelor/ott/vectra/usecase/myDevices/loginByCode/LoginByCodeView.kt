/*
 * Screen contract for entering a login code, covering the confirm callback with the typed text,
 * input states, the character limit and errors.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.loginByCode

interface LoginByCodeView {
    fun setOnConfirm(action: (String) -> Unit)
    fun setErrorCodeInputState()
    fun setNormalCodeInputState()
    fun clearInput()
    fun hideErrorInfo()
    fun setInputCharactersLimit(limit: Int)
    fun showErrorMessage(message: String)
}
