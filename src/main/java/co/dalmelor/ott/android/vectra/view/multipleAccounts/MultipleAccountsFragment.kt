/*
 * Shows a choice between several accounts passed in the fragment arguments. populateList reads
 * them and then goes back, picks the only account as if it were tapped, or gives the presenter
 * every account as a tile. setAdapter attaches a given ListAdapter to the recycler. Login-form
 * callbacks from the view contract do nothing, while the notification token and the analytics user
 * id are forwarded.
 */
package co.dalmelor.ott.android.vectra.view.multipleAccounts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.MultipleAccountsBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.obtainToken
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.android.vectra.view.multipleAccounts.recycler.MultipleAccountsRecyclerAdapter
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.service.account.account.model.multipleAccount.toTile
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsNavigator
import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsPresenter
import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountCellView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile
import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.instance

class MultipleAccountsFragment : MobileBaseFragment<MultipleAccountsPresenter, MultipleAccountsView>(), MultipleAccountsView {
	/**
	 * Resolved from the Kodein container on first access and exposed through the overriding
	 * presenter property.
	 */
	private val _presenter: MultipleAccountsPresenter by instance()
	override val presenter: MultipleAccountsPresenter
		get() = _presenter

	override val navControllerHolderTag = NavControllerHolderTag.MULTIPLE_ACCOUNTS

	/**
	 * The drawer is set up only when the host is MainActivity; any other host gets no side menu.
	 */
	override fun initSideMenuView() {
		(activity as? MainActivity)?.initDrawer()
	}

	override val navigator: MultipleAccountsNavigator by instance()

	/**
	 * Example: two accounts build a two-tile list, a single account is selected at once without
	 * showing a list, and none leaves the screen.
	 */
	override fun populateList() {
		readAccountsFromBundle(arguments)
			.let { accounts ->
				when (accounts.size) {
					0 -> navigator.moveBack()
					1 -> presenter.onAccountTapAction(accounts.first().toTile())
					else -> presenter.setupItems(accounts.map(MultipleAccount::toTile))
				}
			}
	}

	/**
	 * This screen has no login form, so the login systems and the login button action are ignored.
	 */
	override fun showLoginSystems(systemList: List<AccountSystem>) {
		// Empty body
	}

	override fun setOnLoginBtnTapAction(action: (String, String, AccountSystem?) -> Unit) {
		// Empty body
	}

	override fun setOnNotificationTokenObtainedAction(action: (String) -> Unit) =
		obtainToken(action)

	override val layoutResId = R.layout.fragment_multiple_accounts

	override val mvpView = this


	/**
	 * Outside MainActivity the login is not sent to Firebase Analytics.
	 */
	override fun setUserId(login: String) {
		(activity as? MainActivity)?.let { activity ->
			FirebaseAnalytics.getInstance(activity)
				.setUserId(login)
		}
	}

	override fun setAdapter(listAdapter: ListAdapter<MultipleAccountTile, MultipleAccountCellView>) {
		// Does nothing if the fragment has no view yet or the layout lacks the list view.
		view?.findViewById<RecyclerView>(R.id.fragmentMultipleAccountsListRv)
			?.let {
				it.context.let { context ->
					it.layoutManager = LinearLayoutManager(context)
					it.setHasFixedSize(true)
				}

				it.adapter = MultipleAccountsRecyclerAdapter(listAdapter, lifecycle)
			}
	}

	/**
	 * The companion implements MultipleAccountsBundleManager, so its members are reachable through
	 * the class name.
	 */
	companion object : MultipleAccountsBundleManager
}
