/*
 * Wires a screen fragment into the shared mobile base: its navigator is resolved from the Kodein
 * container on first access, and the fragment registers under the CONTACT nav-controller holder
 * tag.
 */
package co.dalmelor.ott.android.vectra.view.contact

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.usecase.contact.ContactNavigator
import co.dalmelor.ott.vectra.usecase.contact.ContactPresenter
import co.dalmelor.ott.vectra.usecase.contact.ContactView
import org.kodein.di.instance

class ContactFragment : MobileBaseFragment<ContactPresenter, ContactView>(), ContactView {
    override val navigator: ContactNavigator by instance()


    /**
     * Selects which nav-controller holder this fragment's navigation is bound to.
     */
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.CONTACT
    override val layoutResId: Int
        get() = TODO("not implemented")
    override val presenter: ContactPresenter
        get() = TODO("not implemented")
    override val mvpView: ContactView
        get() = TODO("not implemented")
}
