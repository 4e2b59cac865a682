package om

/** The name DeleteMeetingLambda gives the deleted meeting's body; both are one class. */
typealias DeletePelraVanMeetingParams = meetingdomain.DeleteMeetingDomainBody
