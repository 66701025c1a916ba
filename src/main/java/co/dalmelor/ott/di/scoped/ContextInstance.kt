/*
 * Resolves Kodein bindings under a context, either lazily through a delegate or directly, and
 * turns plain string keys into contexts.
 */
package co.dalmelor.ott.di.scoped

import org.kodein.di.LazyDelegate
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on

inline fun <reified T> DiContexted.contextInstance(context: KodeinContext, tag: Any? = null): LazyDelegate<T> {
    return this.on(context).instance(tag)
}

inline fun <reified T> DiContexted.contextInstance(key: String, tag: Any? = null): LazyDelegate<T> {
    return this.on(key.toKodeinContext()).instance(tag)
}

/**
 * Each call builds a new object, but ContextScope keys registries by the string, so equal strings
 * share one scope.
 */
fun String.toKodeinContext(): KodeinContext = object : KodeinContext {
    override val contextKey = this@toKodeinContext
}

inline fun <reified T> DiContexted.directContextInstance(context: KodeinContext, tag: Any? = null): T {
    return this.di.direct.on(context).instance(tag)
}
