/*
 * Gives one operator's account settings as a constant singleton with no logo link, so any caller
 * must handle a null logoLink.
 */
package co.dalmelor.ott.service.account.account.model.systemSetting

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Account settings of this operator. Read [AccountSystemSetting] for more information about each property
 * */
public object SgtAccountSettings : AccountSystemSetting {
    override val logoLink: String? = null
    override val prodDomain: String = "tv.operator-c.example"
    override val regulationLink: String = "https://operator-c.example/tvsmart"
    override val regulationParam: String = "ofertaSGT"
    /**
     * Points to the same page as regulationLink, with only a #faq fragment added.
     */
    override val faqLink: String = "https://operator-c.example/tvsmart#faq"
    override val contactLink: String = "https://www.operator-c.example/kontakt"
    override val clientIdHint: StringKey = StringKey.MULTI_LOGIN__OPERATOR_SGT_CLIENT_ID_HINT
    override val clientAreaLogin: String = "https://go.operator-c.example/login"
    override val clientAreaAltText: String = "Operator C go!"
    /**
     * The wording differs from the Zmień PIN text used by the other operators.
     */
    override val clientChangePinText: String = "Zmień jPIN"
}
