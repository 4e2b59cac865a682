package kn

import java.io.Serializable

/** A feed wall channel (feedwall_channels row) in domain form. */
data class ChannelDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String?,
    @JvmField val isDefault: Boolean
) : Serializable
