/*
 * Navigator for multi-operator login that adds nothing to the external login navigator it extends.
 */
package co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin

import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginNavigator

interface MultiOperatorLoginNavigator : ExternalLoginNavigator {
}
