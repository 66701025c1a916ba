package co.dalmelor.ott.vectra.tvusecase.launcher.cell

import co.dalmelor.ott.vectra.tvusecase.shared.cell.MetadataCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * Large programme cell of the launcher rows, with long press and metadata.
 */
interface ProgrammeLargeCellView : LargeCellView, LongPressableView, MetadataCellView
