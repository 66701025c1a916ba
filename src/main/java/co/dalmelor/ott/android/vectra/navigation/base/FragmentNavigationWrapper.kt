package co.dalmelor.ott.android.vectra.navigation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.dalmelor.ott.android.vectra.R

abstract class FragmentNavigationWrapper : Fragment() {

    private var savedView: View? = null
    /**
     * Generated once per wrapper instance and kept across view recreation, so findFragmentById
     * keeps finding the nested fragment.
     */
    private val containerViewId = View.generateViewId()

    /**
     * Step 1:
     * Have a layout with a single fragment container in it, something like: [R.layout.fragment_navigation_wrapper]
     *
     * Step 2:
     * Programmatically generate id and assign it to the layout container. Save it - that is where
     * fragment will be placed.
     *
     * Step 3:
     * The inflated view is saved and reused when the view is created again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first inflation is kept and returned on every later onCreateView.
        savedView = savedView ?: inflater.inflate(R.layout.fragment_navigation_wrapper, container, false)
        return savedView
    }

    /**
     * Step 4:
     * Find the fragment container and assign the generated [containerViewId] to it.
     *
     * Step 5:
     * If the nested fragment doesn't exist yet on the parentFragmentManager, it is instantiated
     * using supplied [getNestedFragment]. If committing the transaction throws an
     * IllegalStateException, it is committed again allowing state loss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (savedView?.findViewById<ViewGroup>(R.id.fragmentNavigationWrapperContainerFl)
            ?: savedView?.findViewById<ViewGroup>(containerViewId))?.id = containerViewId
        // The lookup above tries the layout id first and then containerViewId, because a reused
        // view was already renamed. Skipped when the nested fragment still exists, so it is never
        // replaced twice.
        if (findExistingNestedFragment() == null) {
            try {
                replaceStateful()
            } catch (e: IllegalStateException) {
                // commit throws IllegalStateException once state is saved. This fallback still
                // attaches the fragment, but the transaction may be lost on restore.
                replaceStateless()
            }
        }
    }

    private fun replaceStateful() {
        // Uses parentFragmentManager, so the nested fragment is not owned by this wrapper. That is
        // why onDestroy removes it explicitly. The wrapper's arguments are passed through
        // unchanged.
        parentFragmentManager.beginTransaction()
            .replace(containerViewId, getNestedFragment().apply { arguments = this@FragmentNavigationWrapper.arguments })
            .commit()
    }

    private fun replaceStateless() {
        parentFragmentManager.beginTransaction()
            .replace(containerViewId, getNestedFragment().apply { arguments = this@FragmentNavigationWrapper.arguments })
            .commitAllowingStateLoss()
    }

    /**
     * Step 6:
     * On destroy the previously set nested fragment is removed from the container.
     */
    override fun onDestroy() {
        // Allows state loss because onDestroy can run after state has been saved, when commit
        // would throw.
        findExistingNestedFragment()?.let { parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        super.onDestroy()
    }

    private fun findExistingNestedFragment(): Fragment? = parentFragmentManager.findFragmentById(containerViewId)

    /**
     * Create new instance of fragment that you want to host.
     */
    protected abstract fun getNestedFragment(): Fragment
}
