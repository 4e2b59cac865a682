/*
 * Reads the session attendances stored for an event and hands them to a lambda that decides the
 * follow-up work. The lambda is built with this use case and the request body, so it reaches the
 * send-attendances use case, the reminder-update use case and both repositories through the fields
 * set in the constructor. Only the first step, the attendance read, is chained here, and its
 * success or error decides whether the lambda runs at all.
 */
package com.quaderel.domain.agenda.attendance;

import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;

import app.navigation.partners.LambdaFunctionAdapter;

import hl.SendSessionsAttendancesUseCase;

import io.reactivex.internal.operators.single.SingleFlatMap;

import app.repository.SettingsRepository;
import app.repository.ThreadRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

import app.event.domain.EventIdDomainBody;

public final class SendSessionAttendancesIfExistsUseCase extends UseCase {

    /**
     * Neither this nor the reminder use case below is called directly in this class; both are
     * reached through the lambda that receives this.
     */
    public final SendSessionsAttendancesUseCase sendSessionsAttendancesUseCase;
    public final SettingsRepository storageRepository;
    public final ThreadRepository sessionsRepository;
    public final UpdateRemindersForAgendaSessionsUseCase updateRemindersForAgendaSessionsUseCase;

    public SendSessionAttendancesIfExistsUseCase(
        SchedulersFacade facade,
        SendSessionsAttendancesUseCase _sendSessionsAttendancesUseCase,
        SettingsRepository _storageRepository, ThreadRepository _sessionsRepository,
        UpdateRemindersForAgendaSessionsUseCase _updateRemindersForAgendaSessionsUseCase
    ) {
        super(
            threading.IoScheduler.get(),
            SchedulersFacade.mainThread(),
            2
        );
        // Each check throws NullPointerException naming the parameter when an argument is null,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_sendSessionsAttendancesUseCase, "_sendSessionsAttendancesUseCase");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(_updateRemindersForAgendaSessionsUseCase, "_updateRemindersForAgendaSessionsUseCase");
        sendSessionsAttendancesUseCase = _sendSessionsAttendancesUseCase;
        storageRepository = _storageRepository;
        sessionsRepository = _sessionsRepository;
        updateRemindersForAgendaSessionsUseCase = _updateRemindersForAgendaSessionsUseCase;
    }

    /**
     * eventId is read from body while the chain is assembled, so body must be non-null; the whole
     * flatMap result is then passed through applySchedulers.
     */
    public final io.reactivex.Single execute(EventIdDomainBody body) {
        return applySchedulers(new SingleFlatMap(
            ((SessionsStorage)sessionsRepository).getSessionsAttendancesFromEvent(body.eventId),
            new LambdaFunctionAdapter(3, new SendSessionAttendancesIfExistsExecuteLambda(this, body))
        ));
    }
}
