/*
 * Holds one immutable record of a person's profile row together with a rating, a note and a map of
 * responses, and gives it value semantics. The constructor rejects null for five required strings
 * and stores every other argument as given, so the other strings and the map may be null. equals
 * and hashCode read the same 23 fields, so two records that are equal always hash alike and can
 * serve as map keys or set members.
 */
package tormetor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorDb {
    /**
     * id and componentId are plain ints with no range check, so zero or negative values are
     * accepted.
     */
    public final int id;
    public final int componentId;
    /**
     * userIdentityToken, email, firstName, lastName and note are the only fields the constructor
     * checks for null, which is why hashCode calls their hashCode directly.
     */
    public final String userIdentityToken;
    public final String email;
    public final String firstName;
    public final String lastName;
    /**
     * position through instagramUrl are optional; equals compares them null-safely and hashCode
     * counts a null one as 0.
     */
    public final String position;
    public final String company;
    public final String country;
    public final String biography;
    public final String phoneNumber;
    public final String whatIOffer;
    public final String whatINeed;
    public final String facebookUrl;
    public final String twitterUrl;
    public final String linkedInUrl;
    public final String youtubeUrl;
    public final String instagramUrl;
    /**
     * Both timestamps are raw longs with no check of order, so updatedAtTimestamp may be smaller
     * than createdAtTimestamp.
     */
    public final long createdAtTimestamp;
    public final long updatedAtTimestamp;
    public final String note;
    public final int rating;
    /**
     * responses is a raw Map, so its key and value types are not enforced here; equality uses the
     * map's own equals, which compares entries rather than identity.
     */
    public final Map responses;

    public TormeTorDb(int id, int componentId, String userIdentityToken, String email, String firstName, String lastName, String position, String company, String country, String biography, String phoneNumber, String whatIOffer, String whatINeed, String facebookUrl, String twitterUrl, String linkedInUrl, String youtubeUrl, String instagramUrl, long createdAtTimestamp, long updatedAtTimestamp, String note, int rating, Map responses) {
        // The checks run before any assignment, so a null required argument throws and no partly
        // filled record is built; userIdentityToken is checked first, so when several are null the
        // error names it.
        Intrinsics.checkNotNullParameter(userIdentityToken, "userIdentityToken");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(note, "note");
        this.id = id;
        this.componentId = componentId;
        this.userIdentityToken = userIdentityToken;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.position = position;
        this.company = company;
        this.country = country;
        this.biography = biography;
        this.phoneNumber = phoneNumber;
        this.whatIOffer = whatIOffer;
        this.whatINeed = whatINeed;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
        this.linkedInUrl = linkedInUrl;
        this.youtubeUrl = youtubeUrl;
        this.instagramUrl = instagramUrl;
        this.createdAtTimestamp = createdAtTimestamp;
        this.updatedAtTimestamp = updatedAtTimestamp;
        this.note = note;
        this.rating = rating;
        this.responses = responses;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut first; the instanceof test then returns false for null and for
        // any other type, and because the class is final no subclass can break symmetry.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TormeTorDb)) {
            return false;
        }
        TormeTorDb tormeTorDB = (TormeTorDb)obj;
        if(this.id != tormeTorDB.id) {
            return false;
        }
        if(this.componentId != tormeTorDB.componentId) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, and a null is never
        // equal to a value.
        if(!Intrinsics.areEqual(this.userIdentityToken, tormeTorDB.userIdentityToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.email, tormeTorDB.email)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.firstName, tormeTorDB.firstName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lastName, tormeTorDB.lastName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.position, tormeTorDB.position)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.company, tormeTorDB.company)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, tormeTorDB.country)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.biography, tormeTorDB.biography)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.phoneNumber, tormeTorDB.phoneNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.whatIOffer, tormeTorDB.whatIOffer)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.whatINeed, tormeTorDB.whatINeed)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.facebookUrl, tormeTorDB.facebookUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.twitterUrl, tormeTorDB.twitterUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.linkedInUrl, tormeTorDB.linkedInUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.youtubeUrl, tormeTorDB.youtubeUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.instagramUrl, tormeTorDB.instagramUrl)) {
            return false;
        }
        if(this.createdAtTimestamp != tormeTorDB.createdAtTimestamp) {
            return false;
        }
        if(this.updatedAtTimestamp != tormeTorDB.updatedAtTimestamp) {
            return false;
        }
        if(!Intrinsics.areEqual(this.note, tormeTorDB.note)) {
            return false;
        }
        if(this.rating != tormeTorDB.rating) {
            return false;
        }
        if(!Intrinsics.areEqual(this.responses, tormeTorDB.responses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 fold, one step per field in declaration order. Example: id 2 and
        // componentId 5 give (2*31+5)*31 = 2077 before the token hash is added.
        int result = (this.id * 0x1F + this.componentId) * 0x1F;
        result = (result + this.userIdentityToken.hashCode()) * 0x1F;
        result = (result + this.email.hashCode()) * 0x1F;
        result = (result + this.firstName.hashCode()) * 0x1F;
        result = (result + this.lastName.hashCode()) * 0x1F;
        // A null optional field adds 0, matching equals, which treats two nulls as equal.
        result = (result + (this.position == null ? 0 : this.position.hashCode())) * 0x1F;
        result = (result + (this.company == null ? 0 : this.company.hashCode())) * 0x1F;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 0x1F;
        result = (result + (this.biography == null ? 0 : this.biography.hashCode())) * 0x1F;
        result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 0x1F;
        result = (result + (this.whatIOffer == null ? 0 : this.whatIOffer.hashCode())) * 0x1F;
        result = (result + (this.whatINeed == null ? 0 : this.whatINeed.hashCode())) * 0x1F;
        result = (result + (this.facebookUrl == null ? 0 : this.facebookUrl.hashCode())) * 0x1F;
        result = (result + (this.twitterUrl == null ? 0 : this.twitterUrl.hashCode())) * 0x1F;
        result = (result + (this.linkedInUrl == null ? 0 : this.linkedInUrl.hashCode())) * 0x1F;
        result = (result + (this.youtubeUrl == null ? 0 : this.youtubeUrl.hashCode())) * 0x1F;
        result = (result + (this.instagramUrl == null ? 0 : this.instagramUrl.hashCode())) * 0x1F;
        // Each long is folded to an int by XORing its high 32 bits into its low 32. Example:
        // 0x100000002 becomes 2 XOR 1 = 3. Both timestamps are added in this one statement, each
        // followed by a multiply by 31.
        result = ((result + ((int)(this.createdAtTimestamp ^ (this.createdAtTimestamp >>> 0x20)))) * 0x1F + ((int)(this.updatedAtTimestamp ^ (this.updatedAtTimestamp >>> 0x20)))) * 0x1F;
        result = (result + this.note.hashCode()) * 0x1F;
        result = (result + this.rating) * 0x1F;
        // responses is added last without a further multiply, so its hash enters at weight 1 while
        // every earlier field has been multiplied by 31 at least once.
        return this.responses.hashCode() + result;
    }

    /**
     * String concatenation turns a null field into the text null, so a record with no optional
     * fields still prints without throwing.
     */
    @Override
    public final String toString() {
        // The label reads "TormeTorDB", not the class name. Every field appears unmasked,
        // including email and phoneNumber.
        return "TormeTorDB(id=" + this.id + ", componentId=" + this.componentId + ", userIdentityToken=" + this.userIdentityToken
                + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", position=" + this.position + ", company=" + this.company + ", country=" + this.country
                + ", biography=" + this.biography + ", phoneNumber=" + this.phoneNumber + ", whatIOffer=" + this.whatIOffer
                + ", whatINeed=" + this.whatINeed + ", facebookUrl=" + this.facebookUrl + ", twitterUrl=" + this.twitterUrl
                + ", linkedInUrl=" + this.linkedInUrl + ", youtubeUrl=" + this.youtubeUrl + ", instagramUrl=" + this.instagramUrl
                + ", createdAtTimestamp=" + this.createdAtTimestamp + ", updatedAtTimestamp=" + this.updatedAtTimestamp
                + ", note=" + this.note + ", rating=" + this.rating + ", responses=" + this.responses + ")";
    }
}
