package co.dalmelor.ott.repository.base.cache

/**
 * Key-value store kept in memory.
 */
interface Cache<KeyType, ValueType> {

    fun getAll(): List<Pair<KeyType, ValueType>>

    fun get(key: KeyType): ValueType?

    /**
     * Stores [value] under [key] and returns the stored value.
     */
    fun put(key: KeyType, value: ValueType): ValueType

    fun remove(key: KeyType): ValueType?

    fun clear()

    fun size(): Int

    fun isEmpty(): Boolean = size() == 0
}
