/*
 * Supplies one operator's fixed account settings as a singleton. It has no logo, and its texts are
 * Polish literals; only the login hint goes through a StringKey.
 */
package co.dalmelor.ott.service.account.account.model.systemSetting

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Account settings of this operator. Read [AccountSystemSetting] for more information about each property
 * */
public object MultimediaAccountSettings : AccountSystemSetting {
    /**
     * Null means this operator has no customer area logo, so readers of logoLink must handle the
     * missing value.
     */
    override val logoLink: String? = null
    override val prodDomain: String = "tv.operator-b.example"
    /**
     * The system query value repeats regulationParam, so change both together.
     */
    override val regulationLink: String = "https://tv-portal.example/strona/regulamin?app=true&system=MMPDTV"
    override val regulationParam: String = "MMPDTV"
    override val faqLink: String = "https://tv.operator-b.example/strona/faq"
    override val contactLink: String = "https://tv.operator-b.example/strona/kontakt"
    override val clientIdHint: StringKey = StringKey.MULTI_LOGIN__OPERATOR_MULTIMEDIA_CLIENT_ID_HINT
    override val clientAreaLogin: String = "https://ebok.operator-b.example"
    override val clientAreaAltText: String = "Elektroniczne Biuro Obsługi Klienta"
    override val clientChangePinText: String = "Zmień PIN"
}
