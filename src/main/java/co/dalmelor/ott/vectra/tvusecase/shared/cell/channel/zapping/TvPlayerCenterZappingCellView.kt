/*
 * Marks the center zapping cell, which adds no members to the base cell.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping

interface TvPlayerCenterZappingCellView : TvPlayerBaseZappingCellView {
}
