/*
 * Pairs a set-top box id with that device's name as a plain value.
 */
package co.dalmelor.ott.interactor.moreOptions

data class RecordingDevice(val stbId: String, val name: String)
