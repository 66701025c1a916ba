/*
 * A global, mutable language string that starts out empty.
 */
package co.dalmelor.ott

object AppLanguage {
    var language: String = ""
}
