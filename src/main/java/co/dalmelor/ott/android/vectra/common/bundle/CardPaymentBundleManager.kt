/*
 * Re-declares both ContinuePaymentBundleManager methods and forwards each to that interface's
 * default, so bundles behave exactly as the parent defines.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import co.dalmelor.ott.android.vectra.bundle.ContinuePaymentBundleManager

interface CardPaymentBundleManager : ContinuePaymentBundleManager {

    override fun createBundle(redirectUrl: String) = super.createBundle(redirectUrl)

    override fun readRedirectUrlFromBundle(bundle: Bundle?) =
        super.readRedirectUrlFromBundle(bundle)
}
