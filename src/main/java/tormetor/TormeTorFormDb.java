/*
 * Holds one immutable form row: its component, display order, title, a configuration string and
 * draft and default flags. The static copy builds a new row from an existing one, choosing per
 * field by a bit mask between the source value and an argument or a zero default. equals and
 * hashCode cover all nine fields; a null id is allowed, compared null-safely and hashed as 0.
 */
package tormetor;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorFormDb {
    /**
     * id is a boxed Integer and may be null, unlike componentId and order, which are plain ints.
     */
    public final Integer id;
    public final int componentId;
    public final int order;
    public final String title;
    /**
     * formConfig is kept as a single string; only non-null is enforced here, not its content.
     */
    public final String formConfig;
    public final boolean isDefault;
    public final boolean isDraft;
    public final long createdAtTimestamp;
    public final long updatedAtTimestamp;

    public TormeTorFormDb(Integer id, int componentId, int order, String title, String formConfig, boolean isDefault, boolean isDraft, long createdAtTimestamp, long updatedAtTimestamp) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(formConfig, "formConfig");
        this.id = id;
        this.componentId = componentId;
        this.order = order;
        this.title = title;
        this.formConfig = formConfig;
        this.isDefault = isDefault;
        this.isDraft = isDraft;
        this.createdAtTimestamp = createdAtTimestamp;
        this.updatedAtTimestamp = updatedAtTimestamp;
    }

    // Each set bit in mask takes the field from source; unset bits use the given or default value.
    public static TormeTorFormDb copy(TormeTorFormDb source, Integer id, boolean isDraft, int mask) {
        // Bit map: 0x1 id, 0x2 componentId, 0x4 order, 0x8 title, 0x10 formConfig, 0x20 isDefault,
        // 0x40 isDraft, 0x80 createdAtTimestamp, 0x100 updatedAtTimestamp. Only id and isDraft
        // fall back to arguments; the rest fall back to 0, false or null.
        long updatedAt = 0;
        Integer newId = (mask & 1) != 0 ? source.id : id;
        int componentId = (mask & 0x2) != 0 ? source.componentId : 0;
        int order = (mask & 0x4) != 0 ? source.order : 0;
        String defaultFormConfig = null;
        String title = (mask & 0x8) != 0 ? source.title : null;
        String formConfig = (mask & 0x10) != 0 ? source.formConfig : defaultFormConfig;
        boolean newIsDefault = (mask & 0x20) != 0 ? source.isDefault : false;
        boolean newIsDraft = (mask & 0x40) != 0 ? source.isDraft : isDraft;
        long createdAt = (mask & 0x80) != 0 ? source.createdAtTimestamp : 0;
        // Example: mask 0x1BE keeps everything from source except id and isDraft, which come from
        // the arguments; a mask lacking 0x8 or 0x10 leaves title or formConfig null and the checks
        // below throw.
        if((mask & 0x100) != 0) {
            updatedAt = source.updatedAtTimestamp;
        }
        // getClass throws NullPointerException for a null source even when the mask reads none of
        // its fields, and it does so before the title and formConfig checks.
        source.getClass();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(formConfig, "formConfig");
        return new TormeTorFormDb(newId, componentId, order, title, formConfig, newIsDefault, newIsDraft, createdAt, updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TormeTorFormDb)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((TormeTorFormDb)obj).id)) {
            return false;
        }
        if(this.componentId != ((TormeTorFormDb)obj).componentId) {
            return false;
        }
        if(this.order != ((TormeTorFormDb)obj).order) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((TormeTorFormDb)obj).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.formConfig, ((TormeTorFormDb)obj).formConfig)) {
            return false;
        }
        if(this.isDefault != ((TormeTorFormDb)obj).isDefault) {
            return false;
        }
        if(this.isDraft != ((TormeTorFormDb)obj).isDraft) {
            return false;
        }
        if(this.createdAtTimestamp != ((TormeTorFormDb)obj).createdAtTimestamp) {
            return false;
        }
        return this.updatedAtTimestamp == ((TormeTorFormDb)obj).updatedAtTimestamp;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Integer idValue = this.id;
        if(idValue != null) {
            result = idValue.hashCode();
        }
        // Booleans contribute 1 or 0. The timestamps on the next line are folded the same way as
        // in TormeTorDb.
        result = (((((result * 0x1F + this.componentId) * 0x1F + this.order) * 0x1F + this.title.hashCode()) * 0x1F + this.formConfig.hashCode()) * 0x1F + (this.isDefault ? 1 : 0)) * 0x1F + (this.isDraft ? 1 : 0);
        // The id step above gives a null id and an id whose hash is 0 the same starting value;
        // equals still tells them apart.
        return (result * 0x1F + ((int)(this.createdAtTimestamp ^ (this.createdAtTimestamp >>> 0x20)))) * 0x1F + ((int)(this.updatedAtTimestamp ^ (this.updatedAtTimestamp >>> 0x20)));
    }

    @Override
    public final String toString() {
        return "TormeTorFormDB(id=" + this.id + ", componentId=" + this.componentId + ", order=" + this.order
                + ", title=" + this.title + ", formConfig=" + this.formConfig + ", isDefault=" + this.isDefault
                + ", isDraft=" + this.isDraft + ", createdAtTimestamp=" + this.createdAtTimestamp
                + ", updatedAtTimestamp=" + this.updatedAtTimestamp + ")";
    }
}
