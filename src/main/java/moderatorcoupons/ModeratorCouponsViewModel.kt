package moderatorcoupons

/** The coupons screen's name for the exhibitor moderator's view model (its coupon categories and loading). */
typealias ModeratorCouponsViewModel = app.exhibitor.navigation.ExhibitorModeratorViewModel
