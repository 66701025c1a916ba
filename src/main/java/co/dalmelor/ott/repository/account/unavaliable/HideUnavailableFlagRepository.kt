package co.dalmelor.ott.repository.account.unavaliable

/**
 * Keeps the user's choice whether products he can't watch are hidden.
 */
interface HideUnavailableFlagRepository {

    fun shouldHideUnavailable(): Boolean

    fun setShouldHideUnavailable(shouldHide: Boolean)
}
