package co.dalmelor.ott.vectra.tvusecase.update

/**
 * Supplies the installed app's data for an update check; the action may run later.
 */
interface UpdateDataProvider {
    fun getUpdateParameters(action: (UpdateData) -> Unit)
}
