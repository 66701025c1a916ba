package co.dalmelor.ott.service.account.account.model.systemSetting

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Interface [AccountSystemSetting] is implemented by [VectraAccountSettings], [PureAccountSettings],
 * [MultimediaAccountSettings] and [SgtAccountSettings] to set the account specific settings.
 * Most of them link to the relevant urls including the name of the parameter used to choose the correct set for appropriate operator as well as logos used.
 *
 * @property logoLink The link to the customer area logo, if the operator has one
 * @property regulationParam The regulation parameter of the operator
 * @property prodDomain The production domain of the operator
 * @property regulationLink The link to the regulations of the operator
 * @property faqLink The link to the Frequently Asked Questions of the operator
 * @property contactLink The link to the Customer service
 * @property clientIdHint The [StringKey] to the customer hint on the login screen. *Should properly denote which number is the right one*
 * @property clientAreaAltText The alternative text of the client area
 * @property clientAreaLogin The link to the login page
 * @property clientChangePinText The text for changing the pin
 */
public sealed interface AccountSystemSetting {
    /**
     * Null means the operator has no customer-area logo. Implementers that have one may narrow the
     * type to non-null String.
     */
    public val logoLink: String?
    public val prodDomain: String
    public val regulationLink: String
    public val regulationParam: String
    public val faqLink: String
    public val contactLink: String
    /**
     * This is a StringKey resolved through the string table, unlike the other text properties,
     * which are literal strings.
     */
    public val clientIdHint: StringKey
    public val clientAreaAltText: String
    public val clientAreaLogin: String
    /**
     * This is a literal label, not a StringKey, so it is shown as written for every locale.
     */
    public val clientChangePinText: String
}
