package app.privevel

import app.ui.menu.PropertyChangeHandler

/**
 * The forms list property of TormeTorFormsAdapter: a new list is diffed against the old one
 * (PropertyChangeHandler kind 15, DiffCalculator variant 3) and only changed rows are rebound.
 */
fun <T> TormeTorFormsAdapter.performOnChangedPropertyWithDiffCheck(initial: List<T>) =
    PropertyChangeHandler(15, initial, this)
