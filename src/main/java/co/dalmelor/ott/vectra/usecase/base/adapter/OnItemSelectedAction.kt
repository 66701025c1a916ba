/*
 * Callback that a list calls with the item the user selected.
 */
package co.dalmelor.ott.vectra.usecase.base.adapter

interface OnItemSelectedAction<ItemType> {
    fun onItemSelected(item: ItemType)
}
