package moderatorlist

/**
 * The host of ModeratorRecyclerAdapter (ModeratorFragment). The adapter casts it back to the
 * fragment for its navigation arguments, so no members are declared here.
 */
interface ModeratorCallbacks
