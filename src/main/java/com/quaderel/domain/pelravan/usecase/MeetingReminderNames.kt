package com.quaderel.domain.pelravan.usecase

/** The names the meeting lambdas give the business-matching use cases; each pair is one class. */
typealias AcceptPelraVanMeetingUseCase = AcceptMeetingUseCase
typealias DeletePelraVanMeetingUseCase = DeleteMeetingUseCase
