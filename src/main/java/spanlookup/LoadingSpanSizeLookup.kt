package spanlookup

/** The loading row's span of PaginationScrollHelper under the name the my-friends screen gives it. */
typealias LoadingSpanSizeLookup = paging.LoadingSpanConfig
