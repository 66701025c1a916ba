/*
 * An EPG cell whose record button can be shown or hidden.
 */
package co.dalmelor.ott.vectra.usecase.epg.base.list

interface RecordableEpgCellView {
    fun showRecordButton()

    fun hideRecordButton()
}
