package com.quaderel.app.ui.global.notifications

/** A partial rebind of a notification row (NotificationAdapter): MultiTypeDiffCallback type 6 sends a list of these, one per changed field. Subclasses: of.Notification{Title,Body,Time,Expiry,Attachment}Change. */
abstract class NotificationUpdatePayload
