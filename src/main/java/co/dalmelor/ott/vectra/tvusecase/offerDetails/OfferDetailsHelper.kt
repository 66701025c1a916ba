/*
 * Fills an OfferMainInfoView from an OfferDetailsTile, using an optional string provider for
 * labels and format templates. setDetails always sets and shows the title. For an enabled offer it
 * then hides the price, promotion and validity sections; for any other offer it fills each section
 * through a private setup method. Most sections are shown only when both the value and its
 * template string exist, and are hidden otherwise. When the view is null, nothing happens.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails

import co.dalmelor.ott.service.vod.model.offers.DirectBilling
import co.dalmelor.ott.util.extension.buildNetflixDirectBillingData
import co.dalmelor.ott.util.extension.buildPromotionDescription
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.StringKey.ITEM_PACKET_INFO_PAYMENT
import co.dalmelor.ott.vectra.string.StringKey.ITEM_PACKET_INFO_PAYMENT_UPGRADE
import co.dalmelor.ott.vectra.string.StringKey.OFFER_DETAILS_FLEX_VOUCHER_ACTIVATION
import co.dalmelor.ott.vectra.string.StringKey.OFFER_DETAILS_FLEX_VOUCHER_TITLE
import co.dalmelor.ott.vectra.string.StringKey.PACKET_DETAILS_CURRENCY_FLOAT
import co.dalmelor.ott.vectra.string.StringKey.PACKET_DETAILS_MONTH_SHORTCUT
import co.dalmelor.ott.vectra.string.bold
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

interface OfferDetailsHelper {

    val packetMainInfoView: OfferMainInfoView?

    val stringKeyProvider: StringFromStringKeyProvider?

    fun setDetails(offerDetails: OfferDetailsTile) {
        packetMainInfoView?.let { packetInfoView ->
            packetInfoView.setTitle(offerDetails.title)
            packetInfoView.showTitle()
            // Only an explicit true counts as enabled; null or false takes the purchase path.
            if (offerDetails.isEnabled == true) {
                packetInfoView.setActivated()
                packetInfoView.hideMonthlyFee()
                packetInfoView.hidePromotion()
                packetInfoView.hideActivationPrice()
                packetInfoView.hidePeriodOfValidity()
            } else {
                // Without a provider, the promotion is left untouched rather than hidden.
                stringKeyProvider?.let { stringKeyProvider ->
                    setupPromotion(
                        packetInfoView,
                        stringKeyProvider.buildPromotionDescription(
                            offerDetails.promoDescription
                        )
                    )
                }
                // With no direct billing data, the direct billing fields are left as they were.
                offerDetails.directBilling?.let { directBilling ->
                    packetInfoView.setupDirectBillingDataToBuy(directBilling)
                }
                setupPeriodOfValidity(packetInfoView, offerDetails.offerPeriod)
                setupActivationPrice(packetInfoView, offerDetails.activationPrice)
                setupMonthlyFeeTitle(packetInfoView, offerDetails.upgrade)
                setupMonthlyFee(packetInfoView, offerDetails.offerPrice)
            }
        }
    }

    private fun setupPromotion(
        packetInfoView: OfferMainInfoView,
        description: String?
    ) {
        if (description.isNullOrEmpty()) {
            packetInfoView.hidePromotion()
        } else {
            packetInfoView.setPromotion(description)
            packetInfoView.showPromotion()
        }
    }

    fun OfferMainInfoView.setupDirectBillingDataToBuy(directBilling: DirectBilling?) {
        // Returns early unless the Netflix data has a marketing name and the title string
        // resolves.
        val title = buildDirectBillingNetflixTitle(directBilling) ?: return
        // Title and value are set together inside the callback, so neither is set unless the
        // callback runs.
        directBilling?.netflix?.let { billingData ->
            stringKeyProvider?.let { stringKeyProvider ->
                stringKeyProvider.buildNetflixDirectBillingData(
                    billingData
                ) { value ->
                    setDirectBillingTitle(title)
                    setDirectBillingValue(value)
                }
            }
        }
    }

    private fun buildDirectBillingNetflixTitle(directBilling: DirectBilling?): String? {
        // Builds a bold title from the marketing name followed by the voucher suffix. For example,
        // a name A and a suffix B give a bold "A B". The result is null when any piece is missing.
        val netflixData = directBilling?.netflix ?: return null
        val marketingName = netflixData.marketingName ?: return null
        return stringKeyProvider
            ?.getString(OFFER_DETAILS_FLEX_VOUCHER_TITLE)
            ?.let { suffix ->
                bold { "$marketingName $suffix" }
            }
    }

    /**
     * Sets only the activation text from its string key. Nothing is set when the provider or the
     * string is missing.
     */
    fun OfferMainInfoView.setupDirectBillingData(directBilling: DirectBilling?) {
        //set activation text
        stringKeyProvider
            ?.getString(OFFER_DETAILS_FLEX_VOUCHER_ACTIVATION)
            ?.let { setDirectBillingActivationText(it) }
    }

    private fun setupPeriodOfValidity(
        packetInfoView: OfferMainInfoView,
        period: Int?
    ) {
        // A missing month template makes getString return null, so the elvis branch hides the
        // section just as a null period does. For example, 12 months is formatted into the
        // template and then shown.
        period
            ?.let { months ->
                getString(PACKET_DETAILS_MONTH_SHORTCUT) {
                    packetInfoView.setPeriodOfValidity(
                        StringFormatter.formatInt(it, months)
                    )
                    packetInfoView.showPeriodOfValidity()
                }
            }
            ?: packetInfoView.hidePeriodOfValidity()
    }

    private fun setupActivationPrice(
        packetInfoView: OfferMainInfoView,
        fee: Float?
    ) {
        // Follows the same pattern as the validity period: a missing fee or a missing currency
        // template hides the activation price.
        fee
            ?.let { price ->
                getString(PACKET_DETAILS_CURRENCY_FLOAT) {
                    packetInfoView.setActivationPrice(
                        StringFormatter.formatFloat(
                            it,
                            price
                        )
                    )
                    packetInfoView.showActivationPrice()
                }
            }
            ?: packetInfoView.hideActivationPrice()
    }

    private fun setupMonthlyFee(packetInfoView: OfferMainInfoView, fee: Float?) {
        // Formats the fee into the float currency template, for example 29.99, and hides the
        // monthly fee when either the value or the template is missing.
        fee
            ?.let { price ->
                getString(PACKET_DETAILS_CURRENCY_FLOAT) {
                    packetInfoView.setMonthlyFee(
                        StringFormatter.formatFloat(
                            it,
                            price
                        )
                    )
                    packetInfoView.showMonthlyFee()
                }
            }
            ?: packetInfoView.hideMonthlyFee()
    }

    // Returns null when the provider or the string for the key is missing.
    private fun getString(
        key: StringKey,
        onSuccess: (String) -> Unit
    ): Unit? {
        // The Unit returned from onSuccess is non-null, which lets callers treat a null result as
        // the signal to hide a section.
        return stringKeyProvider
            ?.getString(key)
            ?.let {
                onSuccess(it)
            }
    }

    private fun setupMonthlyFeeTitle(
        packetInfoView: OfferMainInfoView,
        upgrade: Boolean
    ) {
        // Upgrade offers get a different label. This section has no hide branch, so a missing
        // label leaves the previous title in place.
        if (upgrade) {
            getString(ITEM_PACKET_INFO_PAYMENT_UPGRADE) {
                packetInfoView.setMonthlyFeeTitle(it)
            }
        } else {
            getString(ITEM_PACKET_INFO_PAYMENT) {
                packetInfoView.setMonthlyFeeTitle(it)
            }
        }
    }
}
