/*
 * Binds an item to a view, given which partial updates apply.
 */
package co.dalmelor.ott.vectra.list.adapter

interface PayloadBinder<ItemType, ViewType> {

    fun bindView(view: ViewType, item: ItemType, payloads: Collection<AdapterPayload>)
}
