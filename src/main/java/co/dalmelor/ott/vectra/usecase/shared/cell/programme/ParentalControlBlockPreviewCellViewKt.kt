/*
 * Chooses how a programme preview cell looks under parental blocking. A blocked preview gets a
 * block title, more title lines, no subtitle and a cleared background image. An unblocked one only
 * shows the subtitle again.
 */
@file:JvmName("ParentalControlBlockPreviewCellViewKt")

package co.dalmelor.ott.vectra.usecase.shared.cell.programme

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressingTileWithInfo

fun <TileType : ProgressingTileWithInfo> ParentalControlBlockPreviewCellView<TileType>.handlePreviewVisibility(
    isPreviewBlocked: Boolean,
    isAdult: Boolean
) {
    // Adult is checked first, so a blocked adult item gets the PROGRAMME__CA_BLOCK_TITLE text;
    // isAdult alone changes nothing.
    if (isPreviewBlocked && isAdult) {
        setAdultBlockPreviewTitle()
        setBlockedPreview()
    } else if (isPreviewBlocked) {
        setPcBlockPreviewTitle()
        setBlockedPreview()
    } else {
        // Only the subtitle is restored; the title line count and background image are not reset
        // here.
        setNormalPreview()
    }
}

private fun <TileType : ProgressingTileWithInfo> ParentalControlBlockPreviewCellView<TileType>.setAdultBlockPreviewTitle() {
    setTitleText(getString(StringKey.PROGRAMME__CA_BLOCK_TITLE))
}

private fun <TileType : ProgressingTileWithInfo> ParentalControlBlockPreviewCellView<TileType>.setPcBlockPreviewTitle() {
    setTitleText(getString(StringKey.PROGRAMME__PARENTAL_CONTROL_BLOCK_TITLE))
}

private fun <TileType : ProgressingTileWithInfo> ParentalControlBlockPreviewCellView<TileType>.setBlockedPreview() {
    increaseTitleMaxLines()
    hideSubtitle()
    setBackgroundImageUrl(null)
}

private fun <TileType : ProgressingTileWithInfo> ParentalControlBlockPreviewCellView<TileType>.setNormalPreview() {
    showSubtitle()
}
