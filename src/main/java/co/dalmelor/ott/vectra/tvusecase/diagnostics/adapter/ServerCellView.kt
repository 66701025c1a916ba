package co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter

/**
 * One server row: its name, the measured speed and one of three states.
 */
interface ServerCellView {
    fun setTitle(title: String)
    fun setSpeed(speed: String)
    fun setChecking()
    fun setOk()
    fun setBroken()
}
