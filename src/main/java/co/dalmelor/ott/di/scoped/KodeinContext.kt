/*
 * Names a scope context, and equal keys share one ContextScope registry.
 */
package co.dalmelor.ott.di.scoped

interface KodeinContext {
    val contextKey: String
}
