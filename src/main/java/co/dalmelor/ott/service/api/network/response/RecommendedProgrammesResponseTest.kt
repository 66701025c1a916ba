package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: programmes recommended next to a programme (a Programme list).
 * Kept under the 4087 characters that MockingHttpClientProvider serves.
 */
const val RECOMMENDED_PROGRAMMES_RESPONSE_TEST = """[
  {
    "uuid": "pr-2",
    "title": "Evening News",
    "channel_uuid": "ch-1",
    "since": "2024-01-15 19:00:00",
    "till": "2024-01-15 19:30:00",
    "description_short": "The main news of the day.",
    "category": "News",
    "pc_rating": 0,
    "catchup": true,
    "catchupTimeLimit": 604800
  },
  {
    "uuid": "pr-3",
    "title": "Match of the Day",
    "channel_uuid": "ch-2",
    "since": "2024-01-15 20:00:00",
    "till": "2024-01-15 22:00:00",
    "description_short": "Highlights of the league.",
    "category": "Sport",
    "pc_rating": 0,
    "catchup": true,
    "catchupTimeLimit": 604800
  }
]"""
