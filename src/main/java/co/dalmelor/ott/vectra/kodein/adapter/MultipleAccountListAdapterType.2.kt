/*
 * Declares a Kodein type token capturing MultipleAccountListAdapter through its TypeReference
 * generic superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountListAdapter
import org.kodein.type.TypeReference

internal class MultipleAccountListAdapterType : TypeReference<MultipleAccountListAdapter>()
