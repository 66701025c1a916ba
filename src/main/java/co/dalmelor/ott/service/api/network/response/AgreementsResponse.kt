package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: subscriber agreements (an Agreement list). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val AGREEMENTS_RESPONSE = """[
  {
    "id": 1,
    "name": "Terms of service",
    "obligatory": 1,
    "type": "login",
    "description": "I accept the terms of service.",
    "version": {
      "id": 11,
      "description": "Terms of service, version 1",
      "action": "Accept",
      "active": false
    }
  },
  {
    "id": 2,
    "name": "Marketing",
    "obligatory": 0,
    "type": "subscriber",
    "description": "I agree to receive offers.",
    "version": {
      "id": 21,
      "description": "Marketing consent, version 1",
      "action": "Agree",
      "active": false
    }
  }
]"""
