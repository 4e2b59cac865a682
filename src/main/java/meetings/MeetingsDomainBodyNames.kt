package meetings

// Names RestApiManager and LeadScanRemoteApi use for bodies that storages and screens know by
// another name; both names are one class.
typealias AcceptMeetingDomainBody = meetingdomain.AcceptMeetingDomainBody
typealias CreateMeetingDomainBody = meetingdomain.CreateMeetingDomainBody
typealias RescheduleMeetingDomainBody = meetingdomain.RescheduleMeetingDomainBody
typealias DeleteMeetingDomainBody = meetingdomain.DeleteMeetingDomainBody
typealias RejectMeetingDomainBody = meetingdomain.RejectMeetingDomainBody
typealias GetMeetingsDomainBody = meetingdomain.LoadMeetingsDomainBody
typealias MeetingSessionsDomainBody = meetingdomain.LoadSessionsDomainBody
