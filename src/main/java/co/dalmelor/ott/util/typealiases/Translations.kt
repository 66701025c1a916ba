/*
 * Names string-to-string hash maps used for value and translation lookups.
 */
package co.dalmelor.ott.util.typealiases

typealias Values = HashMap<String, String>
typealias Translations = HashMap<String, String>
