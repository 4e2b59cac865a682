package com.quaderel.domain.event.model

import java.io.Serializable

/**
 * The event's theme, each colour a string for Color.parseColor, e.g. "#336699". mainColor is the
 * colour as sent, primaryColor the same colour normalised and accentColor a darker shade of it;
 * textColor is the text on those colours. The last four colour the side menu. Serializable,
 * because screens take it as a navigation argument.
 */
data class EventColorsDomainModel(
    @JvmField val mainColor: String,
    @JvmField val primaryColor: String,
    @JvmField val accentColor: String,
    @JvmField val textColor: String,
    @JvmField val menuItemTextColor: String,
    @JvmField val secondaryTextColor: String,
    @JvmField val secondaryBackgroundColor: String,
    @JvmField val backgroundColor: String
) : Serializable
