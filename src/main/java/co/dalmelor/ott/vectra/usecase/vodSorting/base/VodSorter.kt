/*
 * Declares an empty interface that requires nothing of its implementers.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.base

interface VodSorter {
}
