/*
 * Immutable badge-printing settings for one event: printer and label size, automatic printing, top
 * and bottom texts, font sizes and styles, QR code size and visibility flags, plus an update
 * stamp. equals, hashCode and toString all cover the same 25 fields. Eight of the ten string
 * fields are null-checked at construction; only topText and bottomText may be null, and hashCode
 * guards only those two. No ranges are enforced on any size, so zero or negative values pass
 * through unchanged.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class EventBadgeConfigDB {

    /**
     * Plain ints with no range check; both feed the first step of hashCode.
     */
    public final int id;
    public final int eventId;
    /**
     * Required string; a null argument makes the constructor throw before any field is assigned.
     */
    public final String printerDeviceName;
    public final String printerLabelSize;
    public final boolean automaticPrinting;
    /**
     * topText and bottomText are the only nullable strings here. equals treats two nulls as equal,
     * and hashCode maps null to 0.
     */
    public final String topText;
    public final int topTextFontSize;
    public final String topTextFontStyle;
    public final String bottomText;
    public final int bottomTextSize;
    public final String bottomTextStyle;
    public final int userNameFontSize;
    public final String userNameFontStyle;
    public final int userPositionFontSize;
    public final String userPositionFontStyle;
    public final int userCompanyFontSize;
    public final String userCompanyFontStyle;
    public final int qrCodeSize;
    /**
     * Kept as raw text and never parsed. equals compares it character for character, so the same
     * instant written in two formats counts as a difference.
     */
    public final String updatedAt;
    /**
     * These six flags follow updatedAt in field order but come before it in the constructor's
     * parameter list.
     */
    public final boolean isEnabled;
    public final boolean userPositionVisible;
    public final boolean userCompanyVisible;
    public final boolean userFirstNameVisible;
    public final boolean userLastNameVisible;
    public final boolean qrCodeVisible;

    /**
     * Takes updatedAt last, after qrCodeVisible, although the field is declared before isEnabled,
     * so positional callers must follow this parameter list. Swapping two neighbouring parameters
     * of the same type, such as two booleans or two ints, still compiles.
     */
    public EventBadgeConfigDB(int id, int eventId, String printerDeviceName,
                              String printerLabelSize, boolean automaticPrinting, String topText,
                              int topTextFontSize, String topTextFontStyle, String bottomText,
                              int bottomTextSize, String bottomTextStyle, int userNameFontSize,
                              String userNameFontStyle, int userPositionFontSize,
                              String userPositionFontStyle, int userCompanyFontSize,
                              String userCompanyFontStyle, int qrCodeSize, boolean isEnabled,
                              boolean userPositionVisible, boolean userCompanyVisible,
                              boolean userFirstNameVisible, boolean userLastNameVisible,
                              boolean qrCodeVisible, String updatedAt) {
        // All checks run before any assignment, so a failed check leaves no partly built object.
        // topText and bottomText are not checked.
        Intrinsics.checkNotNullParameter(printerDeviceName, "printerDeviceName");
        Intrinsics.checkNotNullParameter(printerLabelSize, "printerLabelSize");
        Intrinsics.checkNotNullParameter(topTextFontStyle, "topTextFontStyle");
        Intrinsics.checkNotNullParameter(bottomTextStyle, "bottomTextStyle");
        Intrinsics.checkNotNullParameter(userNameFontStyle, "userNameFontStyle");
        Intrinsics.checkNotNullParameter(userPositionFontStyle, "userPositionFontStyle");
        Intrinsics.checkNotNullParameter(userCompanyFontStyle, "userCompanyFontStyle");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.eventId = eventId;
        this.printerDeviceName = printerDeviceName;
        this.printerLabelSize = printerLabelSize;
        this.automaticPrinting = automaticPrinting;
        this.topText = topText;
        this.topTextFontSize = topTextFontSize;
        this.topTextFontStyle = topTextFontStyle;
        this.bottomText = bottomText;
        this.bottomTextSize = bottomTextSize;
        this.bottomTextStyle = bottomTextStyle;
        this.userNameFontSize = userNameFontSize;
        this.userNameFontStyle = userNameFontStyle;
        this.userPositionFontSize = userPositionFontSize;
        this.userPositionFontStyle = userPositionFontStyle;
        this.userCompanyFontSize = userCompanyFontSize;
        this.userCompanyFontStyle = userCompanyFontStyle;
        this.qrCodeSize = qrCodeSize;
        this.updatedAt = updatedAt;
        this.isEnabled = isEnabled;
        this.userPositionVisible = userPositionVisible;
        this.userCompanyVisible = userCompanyVisible;
        this.userFirstNameVisible = userFirstNameVisible;
        this.userLastNameVisible = userLastNameVisible;
        this.qrCodeVisible = qrCodeVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test admits exactly EventBadgeConfigDB.
        if (!(obj instanceof EventBadgeConfigDB)) {
            return false;
        }
        // Fields are compared in declaration order: ints and booleans with !=, strings with the
        // null-safe Intrinsics.areEqual. The first mismatch returns false.
        int id = ((EventBadgeConfigDB) obj).id;
        if (this.id != id) {
            return false;
        }
        int eventId = ((EventBadgeConfigDB) obj).eventId;
        if (this.eventId != eventId) {
            return false;
        }
        String printerDeviceName = ((EventBadgeConfigDB) obj).printerDeviceName;
        if (!Intrinsics.areEqual(this.printerDeviceName, printerDeviceName)) {
            return false;
        }
        String printerLabelSize = ((EventBadgeConfigDB) obj).printerLabelSize;
        if (!Intrinsics.areEqual(this.printerLabelSize, printerLabelSize)) {
            return false;
        }
        boolean automaticPrinting = ((EventBadgeConfigDB) obj).automaticPrinting;
        if (this.automaticPrinting != automaticPrinting) {
            return false;
        }
        // topText may be null on either side, and null equals only null.
        String topText = ((EventBadgeConfigDB) obj).topText;
        if (!Intrinsics.areEqual(this.topText, topText)) {
            return false;
        }
        int topTextFontSize = ((EventBadgeConfigDB) obj).topTextFontSize;
        if (this.topTextFontSize != topTextFontSize) {
            return false;
        }
        String topTextFontStyle = ((EventBadgeConfigDB) obj).topTextFontStyle;
        if (!Intrinsics.areEqual(this.topTextFontStyle, topTextFontStyle)) {
            return false;
        }
        String bottomText = ((EventBadgeConfigDB) obj).bottomText;
        if (!Intrinsics.areEqual(this.bottomText, bottomText)) {
            return false;
        }
        int bottomTextSize = ((EventBadgeConfigDB) obj).bottomTextSize;
        if (this.bottomTextSize != bottomTextSize) {
            return false;
        }
        String bottomTextStyle = ((EventBadgeConfigDB) obj).bottomTextStyle;
        if (!Intrinsics.areEqual(this.bottomTextStyle, bottomTextStyle)) {
            return false;
        }
        int userNameFontSize = ((EventBadgeConfigDB) obj).userNameFontSize;
        if (this.userNameFontSize != userNameFontSize) {
            return false;
        }
        String userNameFontStyle = ((EventBadgeConfigDB) obj).userNameFontStyle;
        if (!Intrinsics.areEqual(this.userNameFontStyle, userNameFontStyle)) {
            return false;
        }
        int userPositionFontSize = ((EventBadgeConfigDB) obj).userPositionFontSize;
        if (this.userPositionFontSize != userPositionFontSize) {
            return false;
        }
        String userPositionFontStyle = ((EventBadgeConfigDB) obj).userPositionFontStyle;
        if (!Intrinsics.areEqual(this.userPositionFontStyle, userPositionFontStyle)) {
            return false;
        }
        int userCompanyFontSize = ((EventBadgeConfigDB) obj).userCompanyFontSize;
        if (this.userCompanyFontSize != userCompanyFontSize) {
            return false;
        }
        String userCompanyFontStyle = ((EventBadgeConfigDB) obj).userCompanyFontStyle;
        if (!Intrinsics.areEqual(this.userCompanyFontStyle, userCompanyFontStyle)) {
            return false;
        }
        int qrCodeSize = ((EventBadgeConfigDB) obj).qrCodeSize;
        if (this.qrCodeSize != qrCodeSize) {
            return false;
        }
        // Because updatedAt takes part, two otherwise identical configurations stamped at
        // different times are unequal.
        String updatedAt = ((EventBadgeConfigDB) obj).updatedAt;
        if (!Intrinsics.areEqual(this.updatedAt, updatedAt)) {
            return false;
        }
        // The six visibility and enable flags are compared last; none of them is skipped.
        boolean isEnabled = ((EventBadgeConfigDB) obj).isEnabled;
        if (this.isEnabled != isEnabled) {
            return false;
        }
        boolean userPositionVisible = ((EventBadgeConfigDB) obj).userPositionVisible;
        if (this.userPositionVisible != userPositionVisible) {
            return false;
        }
        boolean userCompanyVisible = ((EventBadgeConfigDB) obj).userCompanyVisible;
        if (this.userCompanyVisible != userCompanyVisible) {
            return false;
        }
        boolean userFirstNameVisible = ((EventBadgeConfigDB) obj).userFirstNameVisible;
        if (this.userFirstNameVisible != userFirstNameVisible) {
            return false;
        }
        boolean userLastNameVisible = ((EventBadgeConfigDB) obj).userLastNameVisible;
        if (this.userLastNameVisible != userLastNameVisible) {
            return false;
        }
        boolean qrCodeVisible = ((EventBadgeConfigDB) obj).qrCodeVisible;
        if (this.qrCodeVisible != qrCodeVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching the fields equals
        // compares, so equal objects hash equally. Example: id 2 and eventId 5 give 2*31+5 = 67
        // before printerDeviceName is mixed in. Overflow in later steps wraps silently.
        int result = (id * 31) + eventId;
        result = (result * 31) + printerDeviceName.hashCode();
        result = (result * 31) + printerLabelSize.hashCode();
        // Booleans add 1 for true and 0 for false.
        result = (result * 31) + ((automaticPrinting) ? 1 : 0);
        // Only topText and bottomText get null guards; the other strings were checked at
        // construction.
        result = (result * 31) + (topText == null ? 0 : topText.hashCode());
        // Sizes are added as raw ints, so a negative size lowers the running sum rather than
        // failing.
        result = (result * 31) + topTextFontSize;
        result = (result * 31) + topTextFontStyle.hashCode();
        result = (result * 31) + (bottomText == null ? 0 : bottomText.hashCode());
        result = (result * 31) + bottomTextSize;
        result = (result * 31) + bottomTextStyle.hashCode();
        result = (result * 31) + userNameFontSize;
        result = (result * 31) + userNameFontStyle.hashCode();
        result = (result * 31) + userPositionFontSize;
        result = (result * 31) + userPositionFontStyle.hashCode();
        result = (result * 31) + userCompanyFontSize;
        result = (result * 31) + userCompanyFontStyle.hashCode();
        result = (result * 31) + qrCodeSize;
        // updatedAt is hashed without a guard, relying on the constructor's null check.
        result = (result * 31) + updatedAt.hashCode();
        result = (result * 31) + ((isEnabled) ? 1 : 0);
        result = (result * 31) + ((userPositionVisible) ? 1 : 0);
        result = (result * 31) + ((userCompanyVisible) ? 1 : 0);
        result = (result * 31) + ((userFirstNameVisible) ? 1 : 0);
        result = (result * 31) + ((userLastNameVisible) ? 1 : 0);
        result = (result * 31) + ((qrCodeVisible) ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, so updatedAt appears before isEnabled rather
        // than last as in the constructor; null texts print as null.
        return "EventBadgeConfigDB(id=" + id
                + ", eventId="
                + eventId
                + ", printerDeviceName="
                + printerDeviceName
                + ", printerLabelSize="
                + printerLabelSize
                + ", automaticPrinting="
                + automaticPrinting
                + ", topText="
                + topText
                + ", topTextFontSize="
                + topTextFontSize
                + ", topTextFontStyle="
                + topTextFontStyle
                + ", bottomText="
                + bottomText
                + ", bottomTextSize="
                + bottomTextSize
                + ", bottomTextStyle="
                + bottomTextStyle
                + ", userNameFontSize="
                + userNameFontSize
                + ", userNameFontStyle="
                + userNameFontStyle
                + ", userPositionFontSize="
                + userPositionFontSize
                + ", userPositionFontStyle="
                + userPositionFontStyle
                + ", userCompanyFontSize="
                + userCompanyFontSize
                + ", userCompanyFontStyle="
                + userCompanyFontStyle
                + ", qrCodeSize="
                + qrCodeSize
                + ", updatedAt="
                + updatedAt
                + ", isEnabled="
                + isEnabled
                + ", userPositionVisible="
                + userPositionVisible
                + ", userCompanyVisible="
                + userCompanyVisible
                + ", userFirstNameVisible="
                + userFirstNameVisible
                + ", userLastNameVisible="
                + userLastNameVisible
                + ", qrCodeVisible="
                + qrCodeVisible
                + ')';
    }
}
