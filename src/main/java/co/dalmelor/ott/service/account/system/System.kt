/*
 * Names a system and renders it as a URL query parameter.
 */
package co.dalmelor.ott.service.account.system

interface System {

    val systemName: String?

    fun toUrlParamString(): String = "system=$systemName"
}
