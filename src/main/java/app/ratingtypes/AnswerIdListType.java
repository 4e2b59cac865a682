package app.ratingtypes;

import app.typetokens.TypeTokenHolder;

import java.util.List;

/** The type of agenda_session_rating_responses.answerIdsResponse: a JSON list of answer ids. */
public final class AnswerIdListType extends TypeTokenHolder<List<Integer>> {
}
