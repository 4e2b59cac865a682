package exhibitordetails

/** The exhibitor details' state that opens the interactive map at a stand (its map component and the stand). */
typealias InteractiveMapNavigation = com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsUIModel.Content
