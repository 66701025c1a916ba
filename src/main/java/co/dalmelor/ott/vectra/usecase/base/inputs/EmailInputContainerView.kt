/*
 * View contract for an email field: its current text, default or error styling, and an error
 * message.
 */
package co.dalmelor.ott.vectra.usecase.base.inputs

interface EmailInputContainerView {
    val email: String
    fun setEmailInputDefaultState()
    fun setEmailInputErrorState()
    fun showEmailErrorView()
    fun hideEmailErrorView()
    fun showEmailErrorText(text: String)
}
