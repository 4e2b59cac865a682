package businessmatchingparams

/** The accepted business matching meetings of an event, as ObserveMyScheduleUseCase asks for them. */
typealias PelraVanMeetingsParams = meetingdomain.ObserveMeetingsDomainBody
