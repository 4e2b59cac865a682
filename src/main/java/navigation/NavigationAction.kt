package navigation

/** Navigation's NavDirections under the name the exhibitor details' actions give it. */
typealias NavigationAction = androidx.navigation.NavDirections
