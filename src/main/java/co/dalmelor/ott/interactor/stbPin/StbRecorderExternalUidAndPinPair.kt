/*
 * Pairs an external UID with a PIN; equality compares both strings.
 */
package co.dalmelor.ott.interactor.stbPin

data class StbRecorderExternalUidAndPinPair(val externalUid : String, val pin : String)
