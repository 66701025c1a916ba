package co.dalmelor.ott.vectra.tvusecase.shared.cell.programme

import co.dalmelor.ott.vectra.tvusecase.shared.cell.MetadataCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * TV programme cell: the programme cell with image plus long press, metadata and a label text.
 */
interface TvProgrammeWithImageCellView : ProgrammeWithImageCellView, LongPressableView, MetadataCellView {
    fun setLabelText(text: String)
}
