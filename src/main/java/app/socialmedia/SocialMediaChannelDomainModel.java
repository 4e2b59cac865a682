/*
 * Describes one social media channel by channel id, component id, channel type and name, with
 * equality and hashing over all four fields.
 */
package app.socialmedia;

import kotlin.jvm.internal.Intrinsics;
import g.l_2;

public final class SocialMediaChannelDomainModel {

    public final int channelId;

    public final int componentId;

    public final String channelType;

    public final String name;

    public SocialMediaChannelDomainModel(int channelId, int componentId, String channelType, String name) {
        this.channelId = channelId;
        this.componentId = componentId;
        this.channelType = channelType;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SocialMediaChannelDomainModel) {
            SocialMediaChannelDomainModel socialMediaChannelDomainModel = (SocialMediaChannelDomainModel) other;
            if (channelId != socialMediaChannelDomainModel.channelId) {
                return false;
            }
            if (componentId != socialMediaChannelDomainModel.componentId) {
                return false;
            }
            // String fields go through Intrinsics.areEqual, so two null values count as equal and
            // no null check is needed before the call.
            if (!Intrinsics.areEqual(channelType, socialMediaChannelDomainModel.channelType)) {
                return false;
            }
            return Intrinsics.areEqual(name, socialMediaChannelDomainModel.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: channelId 2 and componentId 3 give (2*31+3)*31 = 2015 before the channelType
        // and name hashes are folded in.
        int result = (channelId * 31 + componentId) * 31;
        int channelTypeHash = android.support.v4.media.a_2.a(channelType, result, 31);
        // name must be non-null here because its hashCode is called directly; equals accepts two
        // null names, but hashing one throws NullPointerException.
        return name.hashCode() + channelTypeHash;
    }

    @Override
    public String toString() {
        return l_2.k(new StringBuilder("SocialMediaChannelDomainModel(id=").append(channelId).append(", componentId=").append(componentId)
                .append(", channelType=").append(channelType).append(", name="), name, ')');
    }

}
