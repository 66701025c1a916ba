package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.string.CommonStringKey

data class Section<ItemType>(
    val title: CommonStringKey,
    private val rawItems: List<ItemType> = mutableListOf(),
) {
    // Callers get a snapshot copy, not the backing list
    val items: List<ItemType> get() = rawItems.toList()

    /**
     * Labels the private list as "items" and prints it without making a copy.
     */
    override fun toString(): String = "Section(title=$title, items=$rawItems)"
}
