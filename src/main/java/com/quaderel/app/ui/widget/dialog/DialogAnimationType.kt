package com.quaderel.app.ui.widget.dialog

/** How a popup (dialogs.BaseDialogFragment) appears and goes: fading, or at once. */
enum class DialogAnimationType {
    FADE,
    NONE
}
