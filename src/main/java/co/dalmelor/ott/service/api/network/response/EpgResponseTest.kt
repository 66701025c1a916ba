package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: programmes per channel (a CurrentProgrammesBox list). Kept
 * under the 4087 characters that MockingHttpClientProvider serves.
 */
const val EPG_RESPONSE_TEST = """[
  {
    "channel_uuid": "ch-1",
    "programs": [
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
      },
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
      }
    ]
  },
  {
    "channel_uuid": "ch-2",
    "programs": [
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
    ]
  },
  {
    "channel_uuid": "ch-3",
    "programs": [
      {
        "uuid": "pr-4",
        "title": "Late Movie",
        "channel_uuid": "ch-3",
        "since": "2024-01-15 22:00:00",
        "till": "2024-01-16 00:00:00",
        "description_short": "A classic thriller.",
        "category": "Movies",
        "pc_rating": 0,
        "catchup": true,
        "catchupTimeLimit": 604800
      }
    ]
  }
]"""
