package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: programmes found by a search (ProductBox). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val SEARCH_PROGRAMMES_RESPONSE = """{
  "total": 2,
  "data": [
    {
      "uuid": "pr-1",
      "title": "Morning News",
      "type": "program",
      "images": {
        "logo": [
          {
            "url": "https://mock.pl/assets/pr-1/logo"
          }
        ]
      },
      "since": "2024-01-15 08:00:00",
      "till": "2024-01-15 09:00:00",
      "category": "News",
      "parent_uuid": "ch-1"
    },
    {
      "uuid": "pr-2",
      "title": "Evening News",
      "type": "program",
      "images": {
        "logo": [
          {
            "url": "https://mock.pl/assets/pr-2/logo"
          }
        ]
      },
      "since": "2024-01-15 19:00:00",
      "till": "2024-01-15 19:30:00",
      "category": "News",
      "parent_uuid": "ch-1"
    }
  ]
}"""
