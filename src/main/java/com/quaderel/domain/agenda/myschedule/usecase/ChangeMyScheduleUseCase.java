/*
 * Changes the user's schedule by one of two paths, chosen by whether the body carries a session
 * id. With an id, the send use case's repository posts the attendances for the event; an error
 * from that post is replaced by the Single built in ExecuteLambda1, and the result goes to
 * ExecuteLambda2. Without an id, the save use case's repository stores the change locally and
 * ExecuteLambda3 handles the result. Each inner call gets its owning use case's schedulers, and
 * then the whole chain gets this one's.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import hl.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import hl.SendSessionsAttendancesUseCase;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.Single;

import ol.ChangeMyScheduleDomainBody;

import com.quaderel.data.storage.agenda.SessionsStorage;

import schedulers.SchedulersFacade;

import app.schedule.LambdaFunctionAdapter;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMyScheduleUseCase extends UseCase {

    /**
     * The execute method of this use case is not called; execute here uses its sessionsRepository
     * and applySchedulers directly, and does the same with the save use case below.
     */
    public final SendSessionsAttendancesUseCase sendSessionsAttendancesUseCase;
    public final SaveAttendancesAndChangeMyScheduleLocallyUseCase saveAttendancesAndChangeMyScheduleLocallyUseCase;
    /**
     * This field is not referenced in execute itself; the lambdas that receive this can reach it.
     */
    public final UpdateRemindersForAgendaSessionsUseCase updateRemindersForAgendaSessionsUseCase;

    public ChangeMyScheduleUseCase(
        SchedulersFacade facade,
        SendSessionsAttendancesUseCase _sendSessionsAttendancesUseCase,
        SaveAttendancesAndChangeMyScheduleLocallyUseCase _saveAttendancesAndChangeMyScheduleLocallyUseCase,
        UpdateRemindersForAgendaSessionsUseCase _updateRemindersForAgendaSessionsUseCase
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.mainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_sendSessionsAttendancesUseCase, "_sendSessionsAttendancesUseCase");
        Intrinsics.checkNotNullParameter(_saveAttendancesAndChangeMyScheduleLocallyUseCase, "_saveAttendancesAndChangeMyScheduleLocallyUseCase");
        Intrinsics.checkNotNullParameter(_updateRemindersForAgendaSessionsUseCase, "_updateRemindersForAgendaSessionsUseCase");
        sendSessionsAttendancesUseCase = _sendSessionsAttendancesUseCase;
        saveAttendancesAndChangeMyScheduleLocallyUseCase = _saveAttendancesAndChangeMyScheduleLocallyUseCase;
        updateRemindersForAgendaSessionsUseCase = _updateRemindersForAgendaSessionsUseCase;
    }

    /**
     * sessionId is only tested for null, and its value is not passed on in the send path, which
     * uses just eventId and attendances.
     */
    public final Single execute(ChangeMyScheduleDomainBody body) {
        // With a session id the attendances are sent, otherwise they are only saved locally.
        if(body.sessionId != null) {
            // For example, with sessionId set and a failed post, SingleResumeNext hands the error
            // to ExecuteLambda1, which holds the body, and subscribes to the Single it returns. If
            // that Single succeeds, its value reaches ExecuteLambda2 as if the post had worked.
            SendSessionsAttendancesUseCase sendUseCase = sendSessionsAttendancesUseCase;
            return applySchedulers(new SingleFlatMap(new SingleResumeNext(
                sendUseCase.applySchedulers(
                    ((SessionsStorage)sendUseCase.sessionsRepository).sendSessionsAttendances(
                        body.eventId,
                        body.attendances
                    )
                ),
                new LambdaFunctionAdapter(new ChangeMyScheduleExecuteLambda1(this, body), 2)
            ), new LambdaFunctionAdapter(new ChangeMyScheduleExecuteLambda2(this), 3)
        ));
        } else {
            // Here the whole body is passed rather than only eventId and attendances, so the local
            // save sees every field of the request.
            SaveAttendancesAndChangeMyScheduleLocallyUseCase saveUseCase = saveAttendancesAndChangeMyScheduleLocallyUseCase;
            return applySchedulers(new SingleFlatMap(
                saveUseCase.applySchedulers(
                    ((SessionsStorage)saveUseCase.sessionsRepository).saveAttendancesAndChangeMyScheduleLocally(body)
                ),
                new LambdaFunctionAdapter(new ChangeMyScheduleExecuteLambda3(this), 4)
        ));
        }
    }
}
