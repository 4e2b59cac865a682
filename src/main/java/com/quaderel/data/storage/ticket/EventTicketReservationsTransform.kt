/*
 * Turns ticket reservations with add-ons into the list of events-with-tickets domain models shown
 * to the user. Grouping is handed to DataModelMapper.toEventWithAllTicketsDomainModels, together
 * with every agenda reservation from the agenda DAO. When settings hold a current event id, that
 * event is first read straight from the events table with a hand-built Room query, and each row is
 * turned into an EventDB, including three embedded attachments. If the event exists but no ticket
 * or agenda reservation points at it, a ticketless entry for it is put at the front of the list.
 * Otherwise the current id is passed to the mapper.
 */
package com.quaderel.data.storage.ticket

import settings.AppSettingsHolder
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import androidx.room.RoomSQLiteQuery
import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel
import ri.EventLogo
import rj.ReservationWithAddons
import s2.j_2
import dates.DateFormatter
import dbmodel.EventDB

/**
 * Implemented as a function type so it can be passed wherever a list transform is expected. Each
 * call does blocking database reads through ticketStorage.
 */
internal class EventTicketReservationsTransform(
    private val ticketStorage: TicketStorage
) : (List<ReservationWithAddons>) -> List<EventWithAllTicketsDomainModel> {

    override fun invoke(
        eventTicketReservations: List<ReservationWithAddons>
    ): List<EventWithAllTicketsDomainModel> {
        // The current event id picks the branch: null skips the event lookup and goes straight to
        // the mapper with no current id.
        val currentEventId = (ticketStorage.settingsRepository as AppSettingsHolder).getCurrentEventId()
        val agendaReservationDao = ticketStorage.agendaReservationDao
        val eventWithAllTicketsDomainModel = if (currentEventId != null) {
            // Loads the current event straight from the events table
            val eventDao = ticketStorage.database.eventDao()
            // Room pools these query objects, so this one must be released in the finally block
            // below. It has one argument slot, and bind positions start at 1.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id=?", 1)
            query.bindLong(1, currentEventId.toLong())
            val roomDatabase = eventDao.database
            // Room check that this blocking read is not made from inside a suspending transaction;
            // it throws if it is.
            roomDatabase.assertNotSuspendingTransaction()
            // With the copy flag false, the live cursor is returned, so it has to be closed here.
            val cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false)
            val events = try {
                // Column positions are found once, before the loop, and then reused for every row.
                // The names must match the events table, including the logo_, banner_ and
                // mobile_side_menu_ prefixes of the embedded attachments.
                val eventIdIndex = j_2.l(cursor, "event_id")
                val titleIndex = j_2.l(cursor, "title")
                val descriptionIndex = j_2.l(cursor, "description")
                val placeAddressIndex = j_2.l(cursor, "placeAddress")
                val accessModeTypeIndex = j_2.l(cursor, "accessModeType")
                val accessCodeRequiredIndex = j_2.l(cursor, "accessCodeRequired")
                val startDateTimestampIndex = j_2.l(cursor, "startDateTimestamp")
                val endDateTimestampIndex = j_2.l(cursor, "endDateTimestamp")
                val updatedAtIndex = j_2.l(cursor, "updatedAt")
                val formattedDateIndex = j_2.l(cursor, "formattedDate")
                val entranceWithTicketIndex = j_2.l(cursor, "entranceWithTicket")
                val hasUserTagsIndex = j_2.l(cursor, "hasUserTags")
                val latIndex = j_2.l(cursor, "lat")
                val lonIndex = j_2.l(cursor, "lon")
                val qrCodeIndex = j_2.l(cursor, "qrCode")
                val timezoneIndex = j_2.l(cursor, "timezone")
                val websiteIndex = j_2.l(cursor, "website")
                val highlightedIndex = j_2.l(cursor, "highlighted")
                val facebookProfileIndex = j_2.l(cursor, "facebookProfile")
                val twitterProfileIndex = j_2.l(cursor, "twitterProfile")
                val linkedInProfileIndex = j_2.l(cursor, "linkedInProfile")
                val instagramProfileIndex = j_2.l(cursor, "instagramProfile")
                val youtubeProfileIndex = j_2.l(cursor, "youtubeProfile")
                val mainColorIndex = j_2.l(cursor, "mainColor")
                val mainTextColorIndex = j_2.l(cursor, "mainTextColor")
                val menuItemTextColorIndex = j_2.l(cursor, "menuItemTextColor")
                val selectedMenuItemTextColorIndex = j_2.l(cursor, "selectedMenuItemTextColor")
                val selectedMenuItemBackgroundColorIndex = j_2.l(cursor, "selectedMenuItemBackgroundColor")
                val sideMenuBackgroundColorIndex = j_2.l(cursor, "sideMenuBackgroundColor")
                val logoIdIndex = j_2.l(cursor, "logo_id")
                val logoFileUrlIndex = j_2.l(cursor, "logo_fileUrl")
                val logoThumbnail200UrlIndex = j_2.l(cursor, "logo_thumbnail200Url")
                val logoThumbnail750UrlIndex = j_2.l(cursor, "logo_thumbnail750Url")
                val logoContentTypeIndex = j_2.l(cursor, "logo_contentType")
                val logoHeightIndex = j_2.l(cursor, "logo_height")
                val logoWidthIndex = j_2.l(cursor, "logo_width")
                val logoSizeIndex = j_2.l(cursor, "logo_size")
                val bannerIdIndex = j_2.l(cursor, "banner_id")
                val bannerFileUrlIndex = j_2.l(cursor, "banner_fileUrl")
                val bannerThumbnail200UrlIndex = j_2.l(cursor, "banner_thumbnail200Url")
                val bannerThumbnail750UrlIndex = j_2.l(cursor, "banner_thumbnail750Url")
                val bannerContentTypeIndex = j_2.l(cursor, "banner_contentType")
                val bannerHeightIndex = j_2.l(cursor, "banner_height")
                val bannerWidthIndex = j_2.l(cursor, "banner_width")
                val bannerSizeIndex = j_2.l(cursor, "banner_size")
                val sideMenuIdIndex = j_2.l(cursor, "mobile_side_menu_id")
                val sideMenuFileUrlIndex = j_2.l(cursor, "mobile_side_menu_fileUrl")
                val sideMenuThumbnail200UrlIndex = j_2.l(cursor, "mobile_side_menu_thumbnail200Url")
                val sideMenuThumbnail750UrlIndex = j_2.l(cursor, "mobile_side_menu_thumbnail750Url")
                val sideMenuContentTypeIndex = j_2.l(cursor, "mobile_side_menu_contentType")
                val sideMenuHeightIndex = j_2.l(cursor, "mobile_side_menu_height")
                val sideMenuWidthIndex = j_2.l(cursor, "mobile_side_menu_width")
                val sideMenuSizeIndex = j_2.l(cursor, "mobile_side_menu_size")
                // Sized from the cursor's row count so the list does not grow while rows are
                // added.
                val eventDbs = ArrayList<EventDB>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(eventIdIndex)
                    val title = cursor.getString(titleIndex)
                    val description = cursor.getString(descriptionIndex)
                    val placeAddress = cursor.getString(placeAddressIndex)
                    val accessModeType = cursor.getString(accessModeTypeIndex)
                    // SQLite has no boolean type, so flags are stored as integers: 0 reads as
                    // false and any other value as true, for example 1 becomes true.
                    val accessCodeRequired = cursor.getInt(accessCodeRequiredIndex) != 0
                    val startDateTimestamp = cursor.getLong(startDateTimestampIndex)
                    val endDateTimestamp = cursor.getLong(endDateTimestampIndex)
                    val updatedAt = cursor.getString(updatedAtIndex)
                    val formattedDate = cursor.getString(formattedDateIndex)
                    val entranceWithTicket = cursor.getInt(entranceWithTicketIndex) != 0
                    val hasUserTags = cursor.getInt(hasUserTagsIndex) != 0
                    val lat = cursor.getDouble(latIndex)
                    val lon = cursor.getDouble(lonIndex)
                    val qrCode = cursor.getString(qrCodeIndex)
                    val timezone = cursor.getString(timezoneIndex)
                    val website = cursor.getString(websiteIndex)
                    val highlighted = cursor.getInt(highlightedIndex) != 0
                    val facebookProfile = cursor.getString(facebookProfileIndex)
                    val twitterProfile = cursor.getString(twitterProfileIndex)
                    val linkedInProfile = cursor.getString(linkedInProfileIndex)
                    val instagramProfile = cursor.getString(instagramProfileIndex)
                    val youtubeProfile = cursor.getString(youtubeProfileIndex)
                    val mainColor = cursor.getString(mainColorIndex)
                    val mainTextColor = cursor.getString(mainTextColorIndex)
                    val menuItemTextColor = cursor.getString(menuItemTextColorIndex)
                    val selectedMenuItemTextColor = cursor.getString(selectedMenuItemTextColorIndex)
                    val selectedMenuItemBackgroundColor = cursor.getString(selectedMenuItemBackgroundColorIndex)
                    val sideMenuBackgroundColor = cursor.getString(sideMenuBackgroundColorIndex)
                    // An embedded attachment is null only when all of its columns are null
                    val logo = if (cursor.isNull(logoIdIndex) && cursor.isNull(logoFileUrlIndex) &&
                        cursor.isNull(logoThumbnail200UrlIndex) && cursor.isNull(logoThumbnail750UrlIndex) &&
                        cursor.isNull(logoContentTypeIndex) && cursor.isNull(logoHeightIndex) &&
                        cursor.isNull(logoWidthIndex) && cursor.isNull(logoSizeIndex)
                    ) {
                        null
                    } else {
                        // Once at least one logo column is non-null, all eight columns are read in
                        // the order that EventLogo's constructor expects: id, file URL, two
                        // thumbnail URLs, content type, height, width and size.
                        EventLogo(
                            cursor.getInt(logoIdIndex),
                            cursor.getString(logoFileUrlIndex),
                            cursor.getString(logoThumbnail200UrlIndex),
                            cursor.getString(logoThumbnail750UrlIndex),
                            cursor.getString(logoContentTypeIndex),
                            cursor.getInt(logoHeightIndex),
                            cursor.getInt(logoWidthIndex),
                            cursor.getDouble(logoSizeIndex)
                        )
                    }
                    // The banner uses the same all-null rule and the same EventLogo type as the
                    // logo, read from the banner_ columns.
                    val banner = if (cursor.isNull(bannerIdIndex) && cursor.isNull(bannerFileUrlIndex) &&
                        cursor.isNull(bannerThumbnail200UrlIndex) && cursor.isNull(bannerThumbnail750UrlIndex) &&
                        cursor.isNull(bannerContentTypeIndex) && cursor.isNull(bannerHeightIndex) &&
                        cursor.isNull(bannerWidthIndex) && cursor.isNull(bannerSizeIndex)
                    ) {
                        null
                    } else {
                        EventLogo(
                            cursor.getInt(bannerIdIndex),
                            cursor.getString(bannerFileUrlIndex),
                            cursor.getString(bannerThumbnail200UrlIndex),
                            cursor.getString(bannerThumbnail750UrlIndex),
                            cursor.getString(bannerContentTypeIndex),
                            cursor.getInt(bannerHeightIndex),
                            cursor.getInt(bannerWidthIndex),
                            cursor.getDouble(bannerSizeIndex)
                        )
                    }
                    // The side-menu image follows the same rule, but its columns carry the
                    // mobile_side_menu_ prefix.
                    val sideMenu = if (cursor.isNull(sideMenuIdIndex) && cursor.isNull(sideMenuFileUrlIndex) &&
                        cursor.isNull(sideMenuThumbnail200UrlIndex) && cursor.isNull(sideMenuThumbnail750UrlIndex) &&
                        cursor.isNull(sideMenuContentTypeIndex) && cursor.isNull(sideMenuHeightIndex) &&
                        cursor.isNull(sideMenuWidthIndex) && cursor.isNull(sideMenuSizeIndex)
                    ) {
                        null
                    } else {
                        EventLogo(
                            cursor.getInt(sideMenuIdIndex),
                            cursor.getString(sideMenuFileUrlIndex),
                            cursor.getString(sideMenuThumbnail200UrlIndex),
                            cursor.getString(sideMenuThumbnail750UrlIndex),
                            cursor.getString(sideMenuContentTypeIndex),
                            cursor.getInt(sideMenuHeightIndex),
                            cursor.getInt(sideMenuWidthIndex),
                            cursor.getDouble(sideMenuSizeIndex)
                        )
                    }
                    // Arguments must follow EventDB's constructor order, not the column order: the
                    // three attachments come right after hasUserTags and before lat and lon.
                    eventDbs.add(
                        EventDB(
                            id, title, description, placeAddress, accessModeType, accessCodeRequired,
                            startDateTimestamp, endDateTimestamp, updatedAt, formattedDate, entranceWithTicket,
                            hasUserTags, logo, banner, sideMenu, lat, lon, qrCode, timezone, website, highlighted,
                            facebookProfile, twitterProfile, linkedInProfile, instagramProfile, youtubeProfile,
                            mainColor, mainTextColor, menuItemTextColor, selectedMenuItemTextColor,
                            selectedMenuItemBackgroundColor, sideMenuBackgroundColor
                        )
                    )
                }
                eventDbs
            } finally {
                // Runs even if reading a row throws, so the cursor is always closed and the pooled
                // query always returned.
                cursor.close()
                query.release()
            }
            // All agenda reservations are loaded so the code can check whether any of them already
            // refers to the current event.
            val agendaReservations = agendaReservationDao.loadAllReservations()
            // An empty result becomes null. A current id with no matching row then takes the else
            // branch, where the id is passed to the mapper.
            val eventDbList = events.ifEmpty { null }
            // The current event is listed on its own when nothing has been reserved for it yet
            if (eventDbList != null &&
                eventTicketReservations.none {
                    // Only the first row's id is compared. For example, with current event 42,
                    // ticket reservations for events 7 and 9, and no agenda reservation for 42,
                    // both none checks pass and the placeholder is added.
                    it.reservation.event.id == eventDbList.first().id
                } &&
                agendaReservations.none {
                    it.event.id == eventDbList.first().id
                }
            ) {
                // Here the mapper gets null instead of the current id, and the current event is
                // added by hand below.
                DataModelMapper.toEventWithAllTicketsDomainModels(
                    eventTicketReservations,
                    agendaReservationDao.loadAllReservations(),
                    null
                ).toMutableList().apply {
                    val eventDb = events.first()
                    // Inserted at index 0 so the current event comes before every mapped entry.
                    add(
                        0,
                        EventWithAllTicketsDomainModel(
                            EventDisplayDataDomainModel(
                                eventDb.id,
                                1,
                                eventDb.title,
                                eventDb.placeAddress,
                                DateFormatter.formatTimestamp(eventDb.dateStart),
                                DateFormatter.formatTimestamp(eventDb.dateEnd),
                                DataModelMapper.toAttachmentDomainModel(eventDb.logoAttachment),
                                eventDb.timezone.orEmpty(),
                                eventDb.entranceWithTicket
                            ),
                            null,
                            emptyList()
                        )
                    )
                }
            } else {
                // Reached when the current event is already referenced by a reservation or has no
                // row in the events table. The mapper then receives the current id.
                DataModelMapper.toEventWithAllTicketsDomainModels(
                    eventTicketReservations,
                    agendaReservationDao.loadAllReservations(),
                    currentEventId
                )
            }
        } else {
            // No current event is set, so the mapper only groups the given reservations with the
            // agenda reservations.
            DataModelMapper.toEventWithAllTicketsDomainModels(
                eventTicketReservations,
                agendaReservationDao.loadAllReservations(),
                null
            )
        }

        return eventWithAllTicketsDomainModel
    }
}
