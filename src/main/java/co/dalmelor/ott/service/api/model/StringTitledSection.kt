/*
 * Pairs a title string with a list of items, empty by default.
 */
package co.dalmelor.ott.service.api.model

data class StringTitledSection<ItemType : Any>(
  val title: String,
  val items: List<ItemType> = emptyList()
)
