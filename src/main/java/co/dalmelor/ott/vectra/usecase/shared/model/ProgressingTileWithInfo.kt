package co.dalmelor.ott.vectra.usecase.shared.model

/**
 * A progressing tile that also shows a title and a subtitle.
 */
interface ProgressingTileWithInfo : Progressing {
    val title: String
    val subtitle: String
}
