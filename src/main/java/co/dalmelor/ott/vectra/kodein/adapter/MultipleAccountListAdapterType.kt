/*
 * Kodein type token letting the container bind and look up MultipleAccountListAdapter by its
 * runtime type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountListAdapter
import org.kodein.type.TypeReference

internal class MultipleAccountListAdapterType : TypeReference<MultipleAccountListAdapter>()
