package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: a login that hits the device limit and still lacks the login
 * agreements (LoginResponse). Kept under the 4087 characters that MockingHttpClientProvider
 * serves.
 */
const val LOGIN_RESPONSE_LIMIT_MISSING_AGREEMENTS = """{
  "token": "mock-token",
  "system": "vectra",
  "status": {
    "code": "OK",
    "accountList": [],
    "missingAgreements": [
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
      }
    ],
    "limits": [
      {
        "name": "SUBSCRIBER_DEVICES_ASSIGNED_LIMIT",
        "message": "The limit of devices assigned to the account has been reached."
      }
    ],
    "deviceName": null
  }
}"""
