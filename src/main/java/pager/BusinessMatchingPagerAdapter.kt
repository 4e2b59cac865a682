package pager

/** The business-matching hub's pages (Accepted, Pending) under the toolbar's tabs. */
typealias BusinessMatchingPagerAdapter = SessionPagerAdapter
