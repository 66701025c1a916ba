/*
 * Property delegate that freezes each assigned value with Stately and keeps it in an atomic
 * reference.
 */
package co.dalmelor.ott.util.async

import co.touchlab.stately.freeze
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

class FrozenDelegate<T> {
    private val delegateReference = AtomicReference<T?>(null)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        delegateReference.get() ?: throw RuntimeException("Value stored in FrozenDelegate is null")

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        delegateReference.set(value.freeze())
    }
}
