/*
 * An EPG cell whose replay button can be shown or hidden.
 */
package co.dalmelor.ott.vectra.usecase.epg.base.list

interface ReplayableEpgCellView {
    fun showReplayButton()

    fun hideReplayButton()
}
