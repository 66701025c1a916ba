package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: the logged-in subscriber (UserDetails). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val USER_DETAILS_RESPONSE_TEST = """{
  "token": "mock-token",
  "login": "demo",
  "parentalControlEnabled": false,
  "hide_unavailable_products": 0,
  "missingAgreements": [],
  "subscriber_local_active": true,
  "email_approved": true,
  "payment_methods": [
    "INVOICE"
  ],
  "source": "vectra",
  "system": "vectra",
  "representative_name": null,
  "parental_control_rating": null
}"""
