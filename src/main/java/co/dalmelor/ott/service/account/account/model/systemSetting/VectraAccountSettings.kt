/*
 * Defines one operator's account settings as a singleton whose values are fixed at compile time.
 * Most of them are the same as in PureAccountSettings.
 */
package co.dalmelor.ott.service.account.account.model.systemSetting

import co.dalmelor.ott.vectra.string.StringKey

public object VectraAccountSettings : AccountSystemSetting {
    /**
     * Carries a literal {{operator}} placeholder and is identical to the Pure logo address.
     */
    override val logoLink: String = "https://cdn.example/scale/o2/operator-a/cdn/images/tvsmart/{{operator}}/customer_area_logo.png"
    override val prodDomain: String = "tv.operator-a.example"
    override val regulationLink: String = "https://tv.operator-a.example/strona/regulamin"
    override val regulationParam: String = "tvonline"
    override val faqLink: String = "https://www.operator-a.example/pomoc/pomoc-techniczna#tv-smart-go"
    override val contactLink: String = "https://www.operator-a.example/kontakt#support"
    override val clientIdHint: StringKey = StringKey.MULTI_LOGIN__OPERATOR_VECTRA_CLIENT_ID_HINT
    /**
     * Points to a separate login host rather than the prodDomain host.
     */
    override val clientAreaLogin: String = "https://ebok.operator-a.example"
    override val clientAreaAltText: String = "Strefa klienta"
    override val clientChangePinText: String = "Zmień PIN"
}
