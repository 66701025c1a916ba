package co.dalmelor.ott.vectra.tvusecase.offerDetails

/**
 * The description block of an offer; both texts may be missing.
 */
interface OfferDescriptionView {
    var offerDescriptionTitle: String?
    var offerDescription: String?
}
