package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: the subscriber after a device swap, with the new token
 * (UserDetails). Kept under the 4087 characters that MockingHttpClientProvider serves.
 */
const val TOGGLE_DEVICE_RESPONSE_TEST = """{
  "token": "mock-token-2",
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
