/*
 * Holds one audio-visual entry of a category as immutable fields. Equality, hashing and toString
 * use all seven fields. title and type go through g_2.i in the constructor; linkUrl and attachment
 * get no such call, and hashCode treats either one as 0 when null.
 */
package jalvetec;

import ri.EventLogo;

import wr.g_2;

public final class AudioVisualDB {

    public final int id;
    public final int jalveTecCategoryId;
    public final int order;
    public final String title;
    public final String type;
    public final String linkUrl;
    public final EventLogo attachment;

    public AudioVisualDB(
            int id,
            int jalveTecCategoryId,
            int order,
            String title,
            String type,
            String linkUrl,
            EventLogo attachment
    ) {
        g_2.i(title, "title");
        g_2.i(type, "type");
        this.id = id;
        this.jalveTecCategoryId = jalveTecCategoryId;
        this.order = order;
        this.title = title;
        this.type = type;
        this.linkUrl = linkUrl;
        this.attachment = attachment;
    }

    /**
     * Fields are compared in declaration order, ints with != and the four reference fields with
     * g_2.b, returning at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioVisualDB)) {
            return false;
        }
        AudioVisualDB that = (AudioVisualDB) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.jalveTecCategoryId != that.jalveTecCategoryId) {
            return false;
        }
        if (this.order != that.order) {
            return false;
        }
        if (!g_2.b(this.title, that.title)) {
            return false;
        }
        if (!g_2.b(this.type, that.type)) {
            return false;
        }
        if (!g_2.b(this.linkUrl, that.linkUrl)) {
            return false;
        }
        if (!g_2.b(this.attachment, that.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in wrapping int arithmetic. title and type go through
        // a_2.a, and the two nullable fields are added by hand after it.
        int result = this.id;
        result = result * 31 + this.jalveTecCategoryId;
        result = result * 31 + this.order;
        result = result * 31;
        result = android.support.v4.media.a_2.a(this.title, result, 31);
        result = android.support.v4.media.a_2.a(this.type, result, 31);
        String linkUrl = this.linkUrl;
        // A null linkUrl or attachment contributes 0. With both null, the result is (prefix*31)+0
        // after the linkUrl step.
        int attachmentHash = 0;
        int linkUrlHash;
        if (linkUrl != null) {
            linkUrlHash = linkUrl.hashCode();
        } else {
            linkUrlHash = 0;
        }

        result += linkUrlHash;
        result *= 31;
        EventLogo attachment = this.attachment;
        if (attachment != null) {
            attachmentHash = attachment.hashCode();
        }

        return result + attachmentHash;
    }

    @Override
    public final String toString() {
        return "AudioVisualDB(id=" + this.id + ", jalveTecCategoryId=" + this.jalveTecCategoryId + ", order=" + this.order + ", title=" + this.title + ", type=" + this.type + ", linkUrl=" + this.linkUrl + ", attachment=" + this.attachment + ')';
    }
}
