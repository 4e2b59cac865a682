package com.quaderel.domain.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaderel.domain.attachment.AttachmentDomainModel;

import java.io.Serializable;
import java.util.List;

/**
 * Someone shown in a person list or profile: a user, a speaker, a contact person, a lead. Only the
 * summary a list row needs is here. Serializable, because screens pass it as a navigation argument.
 *
 * Written as getters so that Kotlin callers may use either person.getFirstName() or person.firstName.
 * Kotlin implementers therefore declare override fun getFirstName() and so on; a data class keeps its
 * own fields as @JvmField so they do not clash with these getters.
 */
public interface IPerson extends Serializable {

    /** The person's identity token (a user uuid, or a numeric id as text for other kinds). */
    @NonNull
    String getId();

    @NonNull
    String getFirstName();

    @NonNull
    String getLastName();

    /** The avatar; null when the person has none, and the initials are shown instead. */
    @Nullable
    AttachmentDomainModel getPicture();

    @Nullable
    String getPosition();

    @Nullable
    String getCompany();

    /** Tags shown next to the name; null or empty shows none. */
    @Nullable
    List<? extends ITag> getTags();

    /** Extra chips shown only to viewers with write permission; none unless overridden. */
    @Nullable
    default List<? extends ITag> getChips() {
        return null;
    }

    /** A short text about the person, if any. */
    @Nullable
    default String getDescription() {
        return null;
    }

    /** VIP people are listed in their own section before the others. */
    default boolean isVip() {
        return false;
    }
}
