package meetingtype

/** A free meeting (its place a custom name or link rather than a session's place tag), under the name PelraVanPendingFragment reads it by. */
typealias OnlineMeetingType = pelravan.PelraVanType.Free
