/*
 * Declares the in-app actions an analytics helper reports: login, purchase, app launch, search and
 * item selection, whose sub-item fields default to null.
 */
package co.dalmelor.ott.util.analytics.event.helper.events

import co.dalmelor.ott.util.analytics.event.CommonFirebaseAnalyticsItemType

interface InAppEvents {

    fun onLogin(login: String)

    fun onPurchase(uuid: String, title: String)

    fun onOpenApp(packageName: String)

    fun onSearch(query: String)

    fun onSelectItem(
        uuid: String?,
        title: String?,
        itemType: CommonFirebaseAnalyticsItemType,
        subUuid: String? = null,
        subTitle: String? = null
    )

}
