package bannermodel

// The banner screens' name for the banner domain model; one class (gm.Banner, which ClickHandler case 8 casts to).
typealias BannerDomainModel = gm.Banner
