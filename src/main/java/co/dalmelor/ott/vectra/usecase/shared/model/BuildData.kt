/*
 * Immutable record of the app's version code, package id and version name.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

data class BuildData(val versionCode: Int, val packageId: String, val versionName: String)
