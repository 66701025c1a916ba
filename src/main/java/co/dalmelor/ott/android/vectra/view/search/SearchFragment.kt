/*
 * Acts as the search screen's view for SearchPresenter. The fragment connects the input field, the
 * clear icon and the soft keyboard to callbacks that the presenter registers, and it shows results
 * through the inherited sections recycler. The presenter, navigator and image loader are resolved
 * from Kodein. An initial query can arrive in the fragment arguments and is read through the
 * SearchBundleManager companion. Typing triggers the dynamic search action, while the
 * search-button and outside-touch hooks do nothing here.
 */
package co.dalmelor.ott.android.vectra.view.search

import android.view.KeyEvent
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.SearchBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.addTextChangedListener
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.extension.showSoftKeyboard
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.util.sections.DefaultSectionsView
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.search.SearchNavigator
import co.dalmelor.ott.vectra.usecase.search.SearchPresenter
import co.dalmelor.ott.vectra.usecase.search.SearchView
import kotlinx.android.synthetic.main.fragment_search.*
import unnamed.fadeIn
import unnamed.makeGone
import org.kodein.di.instance

class SearchFragment: MobileBaseFragment<SearchPresenter, SearchView>(), SearchView, DefaultSectionsView {

    override val sectionsRecyclerView: RecyclerView get() = fragmentSearchRv

    override val layoutResId: Int
        get() = R.layout.fragment_search

    /**
     * Captured once at construction from the fragment's own lifecycle.
     */
    override val currentLifecycle: Lifecycle = lifecycle

    override val remoteImageLoader: RemoteImageLoader by instance()

    override val navigator: SearchNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.SEARCH

    /**
     * Resolved lazily from the injector and exposed through the presenter override below.
     */
    private val _presenter by instance<SearchPresenter>()

    override val presenter: SearchPresenter get() = _presenter

    override val mvpView: SearchView get() = this

    override fun clearSearchInputField() {
        fragmentSearchInputEt.setText("")
        // Focusing is posted so it runs after the current message, once the cleared text has been
        // applied.
        fragmentSearchInputEt?.post { focusSearchEditText() }
    }

    override fun focusSearchInputFieldAtStart() {
        // Defers focusing until the view has been laid out. The listener then removes itself, so
        // the focus and keyboard request happen once per call.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                focusSearchEditText()
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun setOnDynamicSearchAction(action: (String) -> Unit) {
        fragmentSearchInputEt.addTextChangedListener {
            action(it)
        }
    }

    override fun setOnClearInputFieldAction(action: () -> Unit) {
        fragmentSearchClearIv.setOnClickListener { action() }
    }

    override fun setOnSearchButtonTapAction(action: (String) -> Unit) { /* no op */ }

    override fun checkInitialSearchArguments(action: (String) -> Unit) {
        // The arguments bundle may be null. Reading it is delegated to SearchBundleManager through
        // the companion.
        val query = Companion.readQueryFromBundle(arguments)
        // A blank query such as "  " leaves the field untouched and does not invoke the action. A
        // query like "news" is both written into the field and passed on.
        if (query.isNotBlank()) {
            fragmentSearchInputEt?.setText(query)
            action.invoke(query)
        }
    }

    /**
     * The field itself holds the state. Reading returns the current text, and writing replaces it.
     */
    override var searchInput: String
        get() = fragmentSearchInputEt.text.toString()
        set(input) {
            fragmentSearchInputEt.setText(input)
        }

    override fun setOnTouchOutsideSearchInputFieldAction(onTouchOutsideSearchInputFieldAction: () -> Unit) { /* no op */ }

    override fun unfocusSearchInputField() {
        fragmentSearchInputEt.clearFocus()
    }

    override fun showNoContentView() {
        fragmentSearchEmptyV.fadeIn()
    }

    override fun hideNoContentView() {
        fragmentSearchEmptyV.makeGone()
    }

    private fun focusSearchEditText() {
        // The keyboard is shown right after focus is requested, so it attaches to the search
        // field.
        fragmentSearchInputEt?.requestFocusFromTouch()
        showSoftKeyboard()
    }

    override fun setupView() {
        super<MobileBaseFragment>.setupView()

        // The key event can be null for IME actions, in which case the keyboard stays up.
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        fragmentSearchInputEt?.setOnEditorActionListener { _, _, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideSoftKeyboard()
            }
            false
        }
    }

    /**
     * Lets readQueryFromBundle be called statically on the fragment class.
     */
    companion object: SearchBundleManager
}
