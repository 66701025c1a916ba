package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: channels found by a search (ProductBox). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val SEARCH_CHANNELS_RESPONSE = """{
  "total": 1,
  "data": [
    {
      "uuid": "ch-1",
      "title": "News 24",
      "type": "channel",
      "images": {
        "logo": [
          {
            "url": "https://mock.pl/assets/ch-1/logo"
          }
        ]
      },
      "genres": [
        {
          "id": "1",
          "name": "News",
          "order": 1
        }
      ],
      "context": {
        "subscriberLocalLimited": 0
      }
    }
  ]
}"""
