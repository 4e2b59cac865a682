/*
 * Declares the database's accessors, one abstract method per DAO, converter or helper object.
 * RoomDB_Impl answers each accessor by building its object on the first call and returning that
 * same object afterwards. INSTANCE is a static slot that can hold one shared RoomDB.
 */
package com.quaderel.data.database;

import androidx.room.RoomDatabase;

/** The app's Room database, "database.db", built once by app.di2.DatabaseProvider; RoomDB_Impl implements it. */
public abstract class RoomDB extends h1.t_2 {

    /**
     * Being volatile, a RoomDB stored here by one thread is seen whole by other threads without
     * locking. It is public and mutable, so any code can replace it.
     */
    public static volatile RoomDB INSTANCE;

    /**
     * Each accessor returns a single object per database instance: RoomDB_Impl builds it with the
     * database passed in and then keeps returning it, so callers may call these methods repeatedly
     * instead of holding on to the result.
     */
    public abstract sessiondb.SessionsDao agendaDao();

    public abstract app.agenda.AgendaReservationDao agendaReservationDao();

    public abstract sessiondb.AttachmentsDao attachmentsDao();

    public abstract sessiondb.AttendancesDao attendeeDao();

    public abstract bannerdata.LeadScanDao bannerDao();

    public abstract bookingdata.ReservationDao bookingReservationDao();

    public abstract formsdao.ChannelSource channelSource();

    public abstract daos.InboxThreadDao chatDao();

    public abstract dao.CheckInUserDao checkInUserDao();

    public abstract usersdao.CommentSource commentSource();

    /**
     * componentDao returns dao.LeadScanDao, a different type from the bannerdata.LeadScanDao that
     * bannerDao returns. The two are cached separately.
     */
    public abstract dao.LeadScanDao componentDao();

    public abstract app.db.filter.ComponentJoinDaoImpl componentJoinDaoImpl();

    public abstract app.database.insert.DiscussionPostDao discussionPostDao();

    public abstract dao.EventBadgeDao eventBadgeDao();

    public abstract coupondao.EventCouponCategoryDao eventCouponCategoryDao();

    public abstract coupondao.EventCouponDao eventCouponDao();

    public abstract coupondao.EventCouponExhibitorJoinDao eventCouponExhibitorJoinDao();

    public abstract dao.EventsDao eventDao();

    public abstract eventdata.EventDao eventDataDao();

    /**
     * eventDao, eventDataDao and eventDayDao return three distinct types: dao.EventsDao,
     * eventdata.EventDao and dao.EventDao.
     */
    public abstract dao.EventDao eventDayDao();

    public abstract eventdata.EventQueryDao eventQueryDao();

    public abstract app.event.ExhibitorAttachmentDao exhibitorAttachmentDao();

    public abstract app.event.ExhibitorContactPersonDao exhibitorContactPersonDao();

    public abstract app.event.ExhibitorContactUserDao exhibitorContactUserDao();

    public abstract app.event.ExhibitorDao exhibitorDao();

    public abstract moderatordb.ExhibitorModeratorDao exhibitorModeratorDao();

    public abstract feedwalldb.FeedWallDao feedWallDao();

    public abstract matchingdata.FilterDao filterDao();

    public abstract usersdao.FriendInvitationConverters friendInvitationConverters();

    public abstract friendsdao.FriendsDao friendsDao();

    public abstract app.database.insert.InboxConverters inboxConverters();

    public abstract daos.InboxMessageConverters inboxMessageConverters();

    public abstract app.interactivemap.InteractiveMapConverters interactiveMapConverters();

    public abstract app.interactivemap.InteractiveMapDao interactiveMapDao();

    public abstract matchingdata.MatchingComponentDao matchingComponentDao();

    public abstract matchingdata.MeetingDao meetingDao();

    public abstract sessiondb.MySessionsDao mySessionsDao();

    public abstract photoboothdao.NewsSource newsSource();

    public abstract notificationdb.NotificationDao notificationDao();

    public abstract app.data.partners.PartnerCategoryDao partnerCategoryDao();

    public abstract app.data.partners.PartnerDao partnerDao();

    public abstract app.data.partners.PartnersDao partnersDao();

    public abstract mappers.PhotoBoothMapper photoBoothMapper();

    public abstract app.quiz.dao.QuizAnswerConverters quizAnswerConverters();

    public abstract app.quiz.dao.QuizDao quizDao();

    public abstract app.quiz.dao.QuizQuestionConverters quizQuestionConverters();

    public abstract app.quiz.dao.QuizResponseDao quizResponseDao();

    public abstract app.quiz.dao.QuizResultDao quizResultDao();

    public abstract app.agenda.ReservationDao reservationDao();

    public abstract ki.TormeTorDao resourceCategoryDao();

    public abstract ki.ResourceConverters resourceDao();

    public abstract matchingdata.SessionDao sessionDao();

    public abstract app.agenda.SessionRatingDao sessionRatingDao();

    public abstract app.database.insert.SessionTicketDao sessionTicketDao();

    public abstract mi.SocialMediaChannelDao socialMediaChannelDao();

    public abstract mi.SocialMediaNewsDao socialMediaNewsDao();

    public abstract app.speakers.SpeakerDao speakerDao();

    public abstract app.speakers.query.SpeakerDatabaseHolder speakerDatabaseHolder();

    public abstract app.database.insert.SpeakerJoinDao speakerJoinDao();

    public abstract moderatordb.SpeakerModeratorDao speakerModeratorDao();

    /**
     * app.mivitia.TormeTorDao is a different type from the ki.TormeTorDao that resourceCategoryDao
     * returns.
     */
    public abstract app.mivitia.TormeTorDao tormeTorDao();

    public abstract app.mivitia.TormeTorFormDao tormeTorFormDao();

    public abstract app.mivitia.TormeTorFormFieldDao tormeTorFormFieldDao();

    public abstract userdao.UserDao userDao();

    public abstract userdao.UserSpecificFieldsDao userSpecificFieldsDao();

    public abstract usertags.UserTagDao userTagDao();

    public abstract app.venues.VenueCategoryDao venueCategoryDao();

    public abstract app.venues.VenueDao venueDao();

    public abstract userdao.EventAttendeeDao eventAttendeeDao();

    public abstract app.interactivemap.InteractiveMapPinDao interactiveMapPinDao();

    public abstract app.interactivemap.InteractiveMapLayerDao interactiveMapLayerDao();
    public abstract jalvetec.JalveTecDao jalveTecDao();
}
