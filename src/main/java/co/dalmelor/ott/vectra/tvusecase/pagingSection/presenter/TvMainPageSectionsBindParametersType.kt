/*
 * Kodein type token that keeps TvMainPageSectionsBindParameters' type at runtime, so it can be
 * bound and looked up by type.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters

import org.kodein.type.TypeReference

internal class TvMainPageSectionsBindParametersType : TypeReference<TvMainPageSectionsBindParameters>()
