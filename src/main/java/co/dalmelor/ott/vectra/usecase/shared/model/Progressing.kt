package co.dalmelor.ott.vectra.usecase.shared.model

/**
 * Something whose progress (0..1 of its duration) is kept up to date while it plays.
 */
interface Progressing {
    var progress: Double
}
