package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: logout; the body is not read. Kept under the 4087 characters
 * that MockingHttpClientProvider serves.
 */
const val LOGOUT_RESPONSE_TEST = """{}"""
