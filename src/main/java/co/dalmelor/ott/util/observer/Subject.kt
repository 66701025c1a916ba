package co.dalmelor.ott.util.observer

/**
 * Keeps observers of type [T] to be notified of changes.
 */
interface Subject<T : Observer> {

    fun addObserver(observer: T)

    fun removeObserver(observer: T)
}
