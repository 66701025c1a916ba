/*
 * Kodein type token that keys dependency bindings by the exact LargeInfoRowAdapter type.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter

import org.kodein.type.TypeReference

internal class LargeInfoRowAdapterType : TypeReference<LargeInfoRowAdapter>()
