/*
 * Abstract base that holds one ProfileTagDomainModel for its subclasses; the constructor sets it
 * once.
 */
package app.eventtag;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

public abstract class ProfileTagItem {
    public final ProfileTagDomainModel tag;

    public ProfileTagItem(ProfileTagDomainModel tag) {
        this.tag = tag;
    }
}
