/*
 * Holds one agenda session as Gson reads it from JSON, each field bound to its JSON key by
 * SerializedName. A session can nest further sessions through agenda_session_children, so the same
 * type describes a whole tree; that list is nullable, unlike the other lists here. Times stay as
 * the raw time_start and time_end strings, while day, path_tag and place_tag are nested responses.
 * Speaker data comes in three lists: speakers, speaker_categories and speaker_to_speaker_category.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.tickets.AgendaSessionTicketResponse

/**
 * The flags registration, nfc, agenda_discussion_on and agenda_rating_on are plain booleans, while
 * registrationLimit, qrCode and videoCallUrl may be absent and then hold null.
 */
data class AgendaSessionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_component_id") val agendaComponentId: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("agenda_session_parent_id") val agendaSessionParentId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("order") val order: Int,
    @SerializedName("registration") val registration: Boolean,
    @SerializedName("registration_limit") val registrationLimit: Int?,
    @SerializedName("nfc") val nfc: Boolean,
    @SerializedName("agenda_discussion_on") val agendaDiscussionOn: Boolean,
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("path_tag") val pathTag: AgendaTagResponse,
    @SerializedName("place_tag") val placeTag: AgendaTagResponse,
    @SerializedName("day") val day: AgendaSessionDayResponse,
    @SerializedName("agenda_rating_on") val agendaRatingOn: Boolean,
    @SerializedName("video_call_url") val videoCallUrl: String?,
    @SerializedName("speakers") val speakers: List<SpeakerSummaryResponse>,
    @SerializedName("agenda_session_children") val agendaSessionChildren: List<AgendaSessionResponse>?,
    @SerializedName("speaker_to_speaker_category") val speakerToSpeakerCategory: List<SpeakerToSpeakerCategoryResponse>,
    @SerializedName("speaker_categories") val speakerCategories: List<SpeakerCategoryResponse>,
    @SerializedName("session_external_links") val sessionExternalLinks: List<AgendaSessionExternalLinkResponse>,
    @SerializedName("session_attachments") val sessionAttachments: List<AgendaSessionAttachmentResponse>,
    @SerializedName("session_tickets") val sessionTickets: List<AgendaSessionTicketResponse>
)
