package exhibitormap

/** The stand that the exhibitor details open the interactive map at. */
typealias ExhibitorMapSingleton = singletons.LocationDomainModel
