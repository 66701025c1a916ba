package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher

import org.kodein.type.TypeReference

// Type token used to resolve ContentRefresher from Kodein.
internal class ContentRefresherType : TypeReference<ContentRefresher>()
