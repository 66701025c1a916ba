package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: agreement confirmation; the body is not read. Kept under the
 * 4087 characters that MockingHttpClientProvider serves.
 */
const val AGREEMENT_CONFIRMATION_RESPONSE = """{}"""
