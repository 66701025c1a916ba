/*
 * Holds the data for one local recording; each field may be null.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base

data class LocalRecordingData(val recordingId: String?, val stbId: String?, val deviceName: String?)
