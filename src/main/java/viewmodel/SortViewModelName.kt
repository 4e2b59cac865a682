package viewmodel

/** The sort popup's name for the activity-scoped sort view model (sort.SortViewModel). */
typealias SortViewModel = sort.SortViewModel
