package co.dalmelor.ott.vectra.usecase.vodList.list.listener.items

/**
 * Tells about changes of one setting of a VOD list (its order or its genre).
 */
interface VodListItemsListener<Type> {
    /**
     * doBefore runs when listening starts; doWhenChanged gets the new value.
     */
    fun startListeningForChange(doBefore: () -> Unit, doWhenChanged: (Type) -> Unit)

    fun listenToViewLifecycleChanges(afterAction: () -> Unit)
}
