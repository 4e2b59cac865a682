package taxiorder

/** Order state of the taxi order screen: a destination is chosen, the next tap confirms the route. */
object DestinationSelectedState
