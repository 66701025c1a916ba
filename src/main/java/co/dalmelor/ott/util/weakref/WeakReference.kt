/*
 * Wraps a JDK weak reference whose referent reads as null once it is collected or after clear.
 */
package co.dalmelor.ott.util.weakref

class WeakReference<ValueType: Any>(referred: ValueType) {
    private var reference: java.lang.ref.WeakReference<ValueType>? = java.lang.ref.WeakReference(referred)

    fun get(): ValueType? {
        return reference?.get()
    }

    fun clear() {
        reference?.clear()
        // Dropping the inner reference makes every later get return null.
        reference = null
    }
}
