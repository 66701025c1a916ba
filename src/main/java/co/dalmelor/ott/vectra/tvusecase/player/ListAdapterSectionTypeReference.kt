/*
 * Kodein type token for a list adapter of SectionTile and SectionView typed with Any, so the
 * nested generic arguments stay visible at runtime despite erasure.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

import org.kodein.type.TypeReference

internal class ListAdapterSectionTypeReference :
	TypeReference<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>()
