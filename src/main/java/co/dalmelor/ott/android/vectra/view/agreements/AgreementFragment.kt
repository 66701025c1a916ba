/*
 * Renders the agreement screen for AgreementPresenter, which is obtained through Kodein and drives
 * the fragment through the AgreementView callbacks. These callbacks set the title, HTML body and
 * button text and register the accept action. The device limit and device-exists flag come from
 * the fragment arguments through the LimitBundleManager companion. Every view method looks up its
 * widget on view!!, so they must only be called while the fragment's view exists.
 */
package co.dalmelor.ott.android.vectra.view.agreements

import android.text.Html
import android.widget.Button
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.LimitBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.obtainToken
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.agreement.AgreementNavigator
import co.dalmelor.ott.vectra.usecase.agreement.AgreementPresenter
import co.dalmelor.ott.vectra.usecase.agreement.AgreementView
import org.kodein.di.instance

class AgreementFragment : MobileBaseFragment<AgreementPresenter, AgreementView>(), AgreementView {

    /**
     * The companion object's LimitBundleManager members read the limit and device flag from the
     * arguments below.
     */
    companion object BundleManager : LimitBundleManager

    override val layoutResId: Int = R.layout.fragment_agreement

    override val navControllerHolderTag: NavControllerHolderTag = NavControllerHolderTag.AGREEMENTS

    override var agreementId: Long? = null

    override val navigator: AgreementNavigator by instance()

    override val presenter: AgreementPresenter
        get() = _presenter

    override val mvpView: AgreementView
        get() = this

    /**
     * Re-read from arguments on every access; no value is cached.
     */
    override val deviceLimit: Limit?
        get() = readLimitFromBundle(arguments)

    private val _presenter: AgreementPresenter by instance()

    override fun showAgreementTitle(title: String) {
        view!!.findViewById<TextView>(R.id.fragmentAgreementHeaderTv).text = title
    }

    override fun showAgreementText(content: String) {
        // Html.fromHtml turns the HTML content into styled text instead of showing the tags.
        view!!.findViewById<TextView>(R.id.fragmentAgreementBodyTv).text = Html.fromHtml(content)
    }

    override fun doesDeviceExist(): Boolean {
        return readDeviceExistsFromBundle(arguments)
    }

    override fun setOnAcceptButtonClickListener(listener: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the latest registered action
        // runs.
        view!!.findViewById<Button>(R.id.fragmentAgreementConfirmBtn).setOnClickListener {
            listener.invoke()
        }
    }

    override fun setAcceptAgreementButtonTitle(title: String) {
        view!!.findViewById<Button>(R.id.fragmentAgreementConfirmBtn).text = title
    }

    override fun setOnNotificationTokenObtainedAction(action: (tokenId: String) -> Unit) {
        obtainToken {
            action.invoke(it)
        }
    }
}
