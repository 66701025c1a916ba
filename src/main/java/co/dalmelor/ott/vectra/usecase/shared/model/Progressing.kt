package co.dalmelor.ott.vectra.usecase.shared.model

/**
 * Holds how far an item has played, from 0.0 to 1.0; it can be updated in place.
 */
interface Progressing {
    var progress: Double
}
