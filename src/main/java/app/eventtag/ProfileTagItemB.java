package app.eventtag;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTagItemB extends ProfileTagItem {
    public ProfileTagItemB(ProfileTagDomainModel tag) {
        super(tag);
        // This runs only after the superclass has already stored the tag.
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
