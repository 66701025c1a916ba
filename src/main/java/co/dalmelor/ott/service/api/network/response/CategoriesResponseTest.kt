package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: channel genres, {"data":[Genre]} (GenreBox). Kept under the
 * 4087 characters that MockingHttpClientProvider serves.
 */
const val CATEGORIES_RESPONSE_TEST = """{
  "data": [
    {
      "id": "1",
      "name": "News",
      "order": 1
    },
    {
      "id": "2",
      "name": "Sport",
      "order": 2
    },
    {
      "id": "3",
      "name": "Movies",
      "order": 3
    },
    {
      "id": "4",
      "name": "Kids",
      "order": 4
    }
  ]
}"""
