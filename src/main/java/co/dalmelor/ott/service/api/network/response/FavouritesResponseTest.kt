package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: favourite products (a FavouriteResponse list). Kept under the
 * 4087 characters that MockingHttpClientProvider serves.
 */
const val FAVOURITES_RESPONSE_TEST = """[
  {
    "uuid": "ch-1",
    "type": "channel"
  },
  {
    "uuid": "ch-3",
    "type": "channel"
  }
]"""
