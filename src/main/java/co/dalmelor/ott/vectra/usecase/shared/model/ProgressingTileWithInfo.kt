package co.dalmelor.ott.vectra.usecase.shared.model

/**
 * A tile with a progress bar, a title and a subtitle.
 */
interface ProgressingTileWithInfo : Progressing {
    val title: String
    val subtitle: String
}
