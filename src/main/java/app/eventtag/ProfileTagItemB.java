/*
 * Second concrete ProfileTagItem, also without its own state; super stores the tag before g_2.i
 * runs.
 */
package app.eventtag;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import wr.g_2;

public final class ProfileTagItemB extends ProfileTagItem {
    public ProfileTagItemB(ProfileTagDomainModel tag) {
        super(tag);
        g_2.i(tag, "tag");
    }
}
