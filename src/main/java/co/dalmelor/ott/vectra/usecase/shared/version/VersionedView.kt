package co.dalmelor.ott.vectra.usecase.shared.version

/**
 * A screen that looks different in the app versions with and without VOD.
 */
interface VersionedView {
    fun showBasicView()

    fun showViewWithVod()
}
