package co.dalmelor.ott.util.observer

/**
 * Marker for objects that a [Subject] notifies.
 */
interface Observer
