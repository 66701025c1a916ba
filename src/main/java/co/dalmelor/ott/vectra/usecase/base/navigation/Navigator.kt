package co.dalmelor.ott.vectra.usecase.base.navigation

/**
 * Marker for the objects that move the user between screens; every view holds one.
 */
interface Navigator
