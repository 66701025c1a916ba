/*
 * Ties scoped instances to a context key: a registry is created on the first lookup for a key and
 * cleared on close.
 */
package co.dalmelor.ott.di.scoped

import io.ktor.util.collections.ConcurrentMap
import org.kodein.di.bindings.Scope
import org.kodein.di.bindings.ScopeRegistry
import org.kodein.di.bindings.StandardScopeRegistry

// Keeps one scope registry per context key.
object ContextScope : Scope<KodeinContext> {
    private val registries = ConcurrentMap<Any, ScopeRegistry>()

    override fun getRegistry(context: KodeinContext): ScopeRegistry {
        // The lock makes lookup and insertion one step, so concurrent first calls for a key share
        // one registry.
        synchronized(registries) {
            return registries[context.contextKey] ?: run {
                val newRegistry = StandardScopeRegistry()
                registries[context.contextKey] = newRegistry
                return newRegistry
            }
        }
    }

    internal fun close(context: KodeinContext) {
        synchronized(registries) {
            // Unknown keys are ignored, and after removal the next lookup for the key creates a
            // fresh registry.
            registries[context.contextKey]?.let {
                registries.remove(context.contextKey)
                it.clear()
            }
        }
    }
}
