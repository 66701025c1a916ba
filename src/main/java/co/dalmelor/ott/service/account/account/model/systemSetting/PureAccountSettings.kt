/*
 * Holds one operator's account settings as a singleton. Every value matches VectraAccountSettings
 * except clientIdHint and clientAreaLogin.
 */
package co.dalmelor.ott.service.account.account.model.systemSetting

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Account settings of this operator. Read [AccountSystemSetting] for more information about each property
 * */
public object PureAccountSettings : AccountSystemSetting {
    /**
     * The {{operator}} token stays literally in the string; nothing in this object fills it in.
     */
    override val logoLink: String = "https://cdn.example/scale/o2/operator-a/cdn/images/tvsmart/{{operator}}/customer_area_logo.png"
    override val prodDomain: String = "tv.operator-a.example"
    override val regulationLink: String = "https://tv.operator-a.example/strona/regulamin"
    override val regulationParam: String = "tvonline"
    override val faqLink: String = "https://www.operator-a.example/pomoc/pomoc-techniczna#tv-smart-go"
    override val contactLink: String = "https://www.operator-a.example/kontakt#support"
    override val clientIdHint: StringKey = StringKey.MULTI_LOGIN__OPERATOR_PURE_OTT_CLIENT_ID_HINT
    /**
     * Uses the same host as prodDomain, unlike the separate login host in VectraAccountSettings.
     */
    override val clientAreaLogin: String = "https://tv.operator-a.example"
    override val clientAreaAltText: String = "Strefa klienta"
    override val clientChangePinText: String = "Zmień PIN"
}
