/*
 * Tells whether the screen is currently in its item-selecting mode.
 */
package co.dalmelor.ott.vectra.usecase.base.edit

interface SelectingModeProvider {
    fun isInSelectingMode(): Boolean
}
