package com.quaderel.domain.interactivemaps.model

/** A stand on an interactive map (the details screen's name for the location model). */
typealias InteractiveMapLocationDomainModel = singletons.LocationDomainModel
