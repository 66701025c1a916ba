/*
 * Names a season cell for series details; it adds no members.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell

interface SeriesDetailsSeasonCellView : SeasonCellView
