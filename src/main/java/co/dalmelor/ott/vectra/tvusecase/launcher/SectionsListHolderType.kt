package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder

import org.kodein.type.TypeReference

// Type token used to resolve SectionsListHolder from Kodein.
internal class SectionsListHolderType : TypeReference<SectionsListHolder>()
