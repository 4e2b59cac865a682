package ratings

import com.google.gson.JsonParser

/**
 * One rating question of an agenda's sessions: its text and its RatingState (the id the answers are
 * sent under, and the answer options the stars pick).
 */
class RatingQuestion(@JvmField val question: String, @JvmField val state: RatingState) {

    companion object {
        /**
         * The rating questions an agenda component configures in its additional info (JSON:
         * "agenda_session_ratings", each with its id, question and answers: id, order, value and
         * description); none without it.
         */
        @JvmStatic
        fun fromAdditionalInfo(additionalInfo: String?): List<RatingQuestion> {
            if (additionalInfo.isNullOrBlank()) return emptyList()
            val ratings = JsonParser.parseString(additionalInfo).asJsonObject.getAsJsonArray("agenda_session_ratings")
                ?: return emptyList()
            return ratings.map { element ->
                val rating = element.asJsonObject
                val options = rating.getAsJsonArray("answers").map {
                    val answer = it.asJsonObject
                    RatingOption(answer.get("id").asInt, answer.get("order").asInt, answer.get("value").asInt,
                        answer.get("description")?.takeIf { d -> !d.isJsonNull }?.asString)
                }
                RatingQuestion(rating.get("question").asString, RatingState(rating.get("id").asInt, options))
            }
        }
    }
}
