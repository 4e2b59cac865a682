/*
 * Immutable holder of one partner row with eighteen final fields, all set once by the constructor
 * in parameter order. partnersCategoryId is the value that PartnersCategoryWithPartners matches
 * against a category's id to group partners. The contact fields and the social profile fields each
 * sit next to their own boolean flag. The record itself applies neither flag; the flags are only
 * carried along.
 */
package entities;

import ri.EventLogo;

/** Row of table `partners`; picture is embedded with the prefix picture_. */
public final class PartnerRecord {
    public final int id;
    /**
     * Must equal an existing PartnersCategoryEntityRecord.id for this partner to appear under that
     * category.
     */
    public final int partnersCategoryId;
    public final int order;
    public final String name;
    public final String subname;
    public final String description;
    public final boolean forLoggedContact;
    public final String phone;
    public final String email;
    public final String www;
    public final boolean forLoggedSocialMedia;
    public final String facebookProfile;
    public final String twitterProfile;
    public final String googleProfile;
    public final String linkedProfile;
    public final String youtubeProfile;
    public final String instagramProfile;
    public final EventLogo picture;

    /**
     * Each of the seven String and two boolean parameters in the middle has a neighbour of the
     * same type, so a swapped argument still compiles; match callers to this order by name.
     */
    public PartnerRecord(int id, int partnersCategoryId, int order, String name, String subname, String description,
            boolean forLoggedContact, String phone, String email, String www, boolean forLoggedSocialMedia,
            String facebookProfile, String twitterProfile, String googleProfile, String linkedProfile,
            String youtubeProfile, String instagramProfile, EventLogo picture) {
        this.id = id;
        this.partnersCategoryId = partnersCategoryId;
        this.order = order;
        this.name = name;
        this.subname = subname;
        this.description = description;
        this.forLoggedContact = forLoggedContact;
        this.phone = phone;
        this.email = email;
        this.www = www;
        this.forLoggedSocialMedia = forLoggedSocialMedia;
        this.facebookProfile = facebookProfile;
        this.twitterProfile = twitterProfile;
        this.googleProfile = googleProfile;
        this.linkedProfile = linkedProfile;
        this.youtubeProfile = youtubeProfile;
        this.instagramProfile = instagramProfile;
        this.picture = picture;
    }
}
