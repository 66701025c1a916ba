/*
 * Captures ServerListAdapter as a Kodein type token, and the class adds no members.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter.ServerListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault79 : TypeReference<ServerListAdapter>()
