package filter

/** The completed quizzes' name for the filter popup's view model (viewmodel.FilterViewModel). */
typealias FilterViewModel = viewmodel.FilterViewModel
