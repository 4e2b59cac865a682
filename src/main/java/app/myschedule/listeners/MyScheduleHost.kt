package app.myschedule.listeners

/** The screen that a my schedule meeting row's buttons act through (MyScheduleMeetingClickListener): MyScheduleFragment. */
interface MyScheduleHost
