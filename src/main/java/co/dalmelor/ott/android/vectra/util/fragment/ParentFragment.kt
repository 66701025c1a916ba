package co.dalmelor.ott.android.vectra.util.fragment

/**
 * A fragment whose content is shown once a child fragment's section has loaded.
 */
interface ParentFragment {
    fun onChildSectionLoaded()
}
