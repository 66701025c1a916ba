/*
 * Supplies build data on request; null means none is available.
 */
package co.dalmelor.ott.vectra.usecase.shared.version

import co.dalmelor.ott.vectra.usecase.shared.model.BuildData

interface BuildDataProvider {
    fun getBuildData(): BuildData?
}
