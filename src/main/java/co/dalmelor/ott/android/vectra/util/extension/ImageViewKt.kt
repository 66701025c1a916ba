/*
 * Helpers that pick a drawable or tint for an ImageView from a color resource, an age rating, a
 * payment gateway or a card issuer, and set it on the view.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import co.dalmelor.ott.android.vectra.R
import unnamed.makeGone
import unnamed.makeVisible
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.subscription.model.PaymentIssuer

/**
 * colorRes is a resource id, resolved to a color through the view's context;
 * ColorStateList.valueOf gives one tint for every state.
 */
fun ImageView.setTintColorRes(colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Any rating other than 0, 7, 12, 16 or 18, null included, goes to makeGone and sets no image; for
 * example 13 sets nothing.
 */
fun ImageView.setRatingImage(rating: Int?) {
    makeVisible()
    when (rating) {
        0 -> setImageResource(R.drawable.ic_for_kids_filled)
        7 -> setImageResource(R.drawable.ic_7_filled)
        12 -> setImageResource(R.drawable.ic_12_filled)
        16 -> setImageResource(R.drawable.ic_16_filled)
        18 -> setImageResource(R.drawable.ic_18_filled)
        else -> makeGone()
    }
}

/**
 * The when has no else branch, so as an expression it must cover every GatewayType value, and a
 * new value needs a drawable here.
 */
fun ImageView.setGatewayImage(gatewayType: GatewayType) {
    setImageResource(when (gatewayType) {
        GatewayType.CARD -> R.drawable.ic_cards
        GatewayType.BLIK -> R.drawable.ic_blik
        GatewayType.GOOGLE_PAY -> R.drawable.ic_gpay_logo
        GatewayType.TRANSFER -> R.drawable.ic_transfer
        GatewayType.CARD_RECURRING -> R.drawable.ic_cards
        GatewayType.BLIK_RECURRING -> R.drawable.ic_transfer
    })
}

fun ImageView.setIssuerImage(paymentIssuer: PaymentIssuer) {
    val iconResId = when (paymentIssuer) {
        PaymentIssuer.VISA -> R.drawable.ic_visa
        PaymentIssuer.BLIK -> R.drawable.ic_blik
        PaymentIssuer.MASTER_CARD -> R.drawable.ic_cards
    }
    setImageResource(iconResId)
}
