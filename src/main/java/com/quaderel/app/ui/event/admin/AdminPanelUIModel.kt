package com.quaderel.app.ui.event.admin

/** What the admin panel shows: its two entries, which need no loading. */
object AdminPanelUIModel
