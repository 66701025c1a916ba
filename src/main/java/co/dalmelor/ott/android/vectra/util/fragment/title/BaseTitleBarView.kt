package co.dalmelor.ott.android.vectra.util.fragment.title

/**
 * The activity's title bar: the standard toolbar and a custom one that can take its place.
 */
interface BaseTitleBarView {

    /**
     * Sizes and titles the custom toolbar like the standard one.
     */
    fun setupCustomToolbarView()

    fun showCustomToolbarView()

    fun hideCustomToolbarView()

    fun setCustomToolbarText(text: String)

    fun setToolbarText(text: String)

    fun showToolbar()

    fun hideToolbar()
}
