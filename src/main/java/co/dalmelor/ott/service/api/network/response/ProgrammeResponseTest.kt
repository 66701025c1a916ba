package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: programme details (ProgrammeDetails). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val PROGRAMME_RESPONSE_TEST = """{
  "uuid": "pr-1",
  "title": "Morning News",
  "channel_uuid": "ch-1",
  "since": "2024-01-15 08:00:00",
  "till": "2024-01-15 09:00:00",
  "description_long": "The day's first headlines, weather and traffic.",
  "category": "News",
  "images": {
    "cover": [
      {
        "url": "https://mock.pl/assets/pr-1/cover"
      }
    ]
  },
  "credits": {
    "presenter": [
      {
        "person": "Anna Smith"
      }
    ]
  },
  "emissions": [
    {
      "uuid": "pr-1",
      "title": "Morning News",
      "channel_uuid": "ch-1",
      "since": "2024-01-15 08:00:00",
      "till": "2024-01-15 09:00:00",
      "description_short": "The day's first headlines.",
      "category": "News",
      "pc_rating": 0,
      "catchup": true,
      "catchupTimeLimit": 604800
    }
  ],
  "catchup": true,
  "catchupTimeLimit": 604800,
  "catchupActive": true,
  "timeshiftAvailable": true,
  "startOverActive": true,
  "npvrAvailable": true,
  "npvrActive": false,
  "recordingAvailable": true,
  "rating": null,
  "pcRating": 0
}"""
