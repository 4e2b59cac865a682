package rating

/** The session screen's rating state (one thing: app.viewmodels.RatingState and its cases). */
typealias SessionRatingUIModel = app.viewmodels.RatingState
typealias RatingUnavailable = app.viewmodels.RatingNotLoaded
