package multiplefilter

/** Business matching's name for the multiple-filter popup's view model (viewmodel.MultipleFilterViewModel). */
typealias MultipleFilterViewModel = viewmodel.MultipleFilterViewModel
