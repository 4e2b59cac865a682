package com.quaderel.domain.common

import java.io.Serializable

/**
 * A coloured tag shown as a chip: profile tags, business-matching filter tags and the like.
 * colorHex is a colour string such as "#FF8800"; priority orders the tags, lower first.
 */
interface ITag : Serializable {
    val id: Int
    val name: String
    val priority: Int
    val colorHex: String
}
