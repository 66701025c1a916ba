/*
 * Kodein TypeReference that captures the LargeInfoRowAdapter type so it can be bound and
 * retrieved.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter

import org.kodein.type.TypeReference

internal class ProgrammeInfoRowAdapterType : TypeReference<LargeInfoRowAdapter>()
