/*
 * Carries version, package, platform and optional serial values for an update lookup.
 */
package co.dalmelor.ott.vectra.tvusecase.update

data class UpdateData(val versionCode: Int, val packageId: String, val platform: String, val serialNumber: String?, val versionName: String)
