package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: programme reminders (a Notification list). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val LIST_NOTIFICATIONS_RESPONSE_TEST = """[
  {
    "id": 1,
    "product_uuid": "pr-2",
    "channel_uuid": "ch-1",
    "type": "program",
    "title": "Evening News",
    "channel": "News 24",
    "offset_in_minutes": 5,
    "program_start": "2024-01-15 19:00:00",
    "pc_rating": 0
  },
  {
    "id": 2,
    "product_uuid": "pr-3",
    "channel_uuid": "ch-2",
    "type": "program",
    "title": "Match of the Day",
    "channel": "Sport One",
    "offset_in_minutes": 15,
    "program_start": "2024-01-15 20:00:00",
    "pc_rating": 0
  }
]"""
