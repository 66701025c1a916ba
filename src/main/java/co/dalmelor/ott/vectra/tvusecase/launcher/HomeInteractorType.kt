package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.interactor.home.HomeInteractor

import org.kodein.type.TypeReference

// Type token used to resolve HomeInteractor from Kodein.
internal class HomeInteractorType : TypeReference<HomeInteractor>()
