/*
 * Navigation contract for language selection, offering only move-back navigation.
 */
package co.dalmelor.ott.vectra.usecase.language

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface SelectLanguageNavigator : MoveBackNavigator {
}
