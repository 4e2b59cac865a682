package checkin

/** One page of the admin check-in user list of an event or agenda session; pageUrl is the max_id cursor. */
data class CheckInUsersPageRequest(@JvmField val source: com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel, @JvmField val perPage: Int, @JvmField val pageUrl: String)
