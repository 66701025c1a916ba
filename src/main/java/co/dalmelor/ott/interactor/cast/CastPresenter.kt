package co.dalmelor.ott.interactor.cast

/**
 * Cast play button of a detail screen; all behaviour is in CastPresenterBase.
 */
class CastPresenter : CastPresenterBase<CastView>()
