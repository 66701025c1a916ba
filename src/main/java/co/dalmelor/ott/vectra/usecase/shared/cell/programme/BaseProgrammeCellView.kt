/*
 * Describes a programme cell with title, subtitle, a Double progress and a plain tap, generic over
 * its tile type.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.programme

interface BaseProgrammeCellView<TileType> {
    fun setTitleText(title: String)

    fun setSubtitleText(subtitle: String)

    fun setProgress(progress: Double)

    fun setOnTapAction(action: () -> Unit)
}
