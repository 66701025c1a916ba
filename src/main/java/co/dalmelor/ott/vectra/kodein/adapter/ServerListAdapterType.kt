/*
 * Captures ServerListAdapter as a Kodein type token through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter.ServerListAdapter
import org.kodein.type.TypeReference

internal class ServerListAdapterType : TypeReference<ServerListAdapter>()
