/*
 * Marks a model whose selected flag can be read and changed.
 */
package co.dalmelor.ott.vectra.usecase.base.model

interface Selectable {
    var isSelected: Boolean
}
