package co.dalmelor.ott.vectra.usecase.base.delete

interface MarkedItemsProvider<ItemType> {
    /**
     * The items the user marked for deletion.
     */
    fun getMarkedItems(): List<ItemType>
}
