/*
 * Navigation to multi-operator, which needs no arguments from the caller.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToMultiOperator {
    fun moveToMultiOperator()
}
