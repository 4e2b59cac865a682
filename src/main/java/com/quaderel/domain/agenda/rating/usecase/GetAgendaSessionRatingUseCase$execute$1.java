/*
 * Narrows the stored rating answers of a session to the questions its rating configuration lists,
 * keeping the answers' order.
 */
package com.quaderel.domain.agenda.rating.usecase;

import app.agenda.rating.GetAgendaSessionRatingDomainBody;
import app.sessions.rating.AgendaSessionRatingResponseRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import ratings.RatingState;

/**
 * GetAgendaSessionRatingUseCase.execute's map step (Kotlin lambda $1): keeps the user's stored answers
 * that belong to the session's configured rating questions (RatingState ids); with no configuration,
 * all answers pass.
 */
public final class GetAgendaSessionRatingUseCase$execute$1 implements Function1<Object, Object> {

    /**
     * Its ratingConfiguration is read without a null check, so it must be non-null.
     */
    public final GetAgendaSessionRatingDomainBody domainBody;

    public GetAgendaSessionRatingUseCase$execute$1(GetAgendaSessionRatingDomainBody domainBody) {
        this.domainBody = domainBody;
    }

    @Override
    public final Object invoke(Object responses) {
        List answers = (List) responses;
        List configuration = domainBody.ratingConfiguration;
        // A null answer list comes back as null; an empty configuration leaves the answers
        // unchanged.
        if (answers == null || configuration.isEmpty()) {
            return answers;
        }
        Set<Integer> ids = new HashSet<>();
        // Only RatingState entries contribute ids; other entries are skipped.
        for (Object state : configuration) {
            if (state instanceof RatingState) {
                ids.add(((RatingState) state).id);
            }
        }
        // A configuration without any RatingState entry keeps all answers, as an empty one does.
        if (ids.isEmpty()) {
            return answers;
        }
        List result = new ArrayList();
        for (Object answer : answers) {
            // Entries that are not response records pass as they are. With ids {3, 5}, records
            // whose agendaSessionRatingId is 3 and 7 leave only the one with 3.
            if (!(answer instanceof AgendaSessionRatingResponseRecord)
                    || ids.contains(((AgendaSessionRatingResponseRecord) answer).agendaSessionRatingId)) {
                result.add(answer);
            }
        }
        return result;
    }
}
