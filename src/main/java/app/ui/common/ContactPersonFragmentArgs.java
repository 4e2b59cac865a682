/*
 * Holds the two navigation arguments of a contact-person screen, a non-null IPerson and a non-null
 * toolbar title, and rebuilds them from a Bundle in fromBundle. fromBundle checks keys and values
 * in a fixed order and throws on the first problem it meets. equals, hashCode and toString use
 * both fields.
 */
package app.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.common.IPerson;

import g.l_2;

import java.io.Serializable;

public final class ContactPersonFragmentArgs implements androidx.navigation.NavArgs {
    public final IPerson contactPerson;
    public final String toolbarTitle;

    public ContactPersonFragmentArgs(IPerson contactPerson, String toolbarTitle) {
        this.contactPerson = contactPerson;
        this.toolbarTitle = toolbarTitle;
    }

    public static final ContactPersonFragmentArgs fromBundle(Bundle bundle) {
        // contact_person is checked before toolbar_title, so a bundle missing both reports only
        // contact_person.
        if (!l_2.B(bundle, "bundle", ContactPersonFragmentArgs.class, "contact_person")) {
            throw new IllegalArgumentException("Required argument \"contact_person\" is missing and does not have an android:defaultValue");
        }
        // IPerson must extend Parcelable or Serializable; otherwise UnsupportedOperationException
        // is thrown even when the key is present.
        if (!Parcelable.class.isAssignableFrom(IPerson.class) && !Serializable.class.isAssignableFrom(IPerson.class)) {
            throw new UnsupportedOperationException(IPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        IPerson contactPerson = (IPerson) bundle.get("contact_person");
        if (contactPerson == null) {
            throw new IllegalArgumentException("Argument \"contact_person\" is marked as non-null but was passed a null value.");
        }
        // toolbar_title must be present as a key and hold a non-null value; a present key holding
        // null gets its own message.
        if (!bundle.containsKey("toolbar_title")) {
            throw new IllegalArgumentException("Required argument \"toolbar_title\" is missing and does not have an android:defaultValue");
        }
        String toolbarTitle = bundle.getString("toolbar_title");
        if (toolbarTitle != null) {
            return new ContactPersonFragmentArgs(contactPerson, toolbarTitle);
        }
        throw new IllegalArgumentException("Argument \"toolbar_title\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactPersonFragmentArgs)) {
            return false;
        }
        if (!wr.g_2.b(this.contactPerson, ((ContactPersonFragmentArgs) other).contactPerson)) {
            return false;
        }
        if (!wr.g_2.b(this.toolbarTitle, ((ContactPersonFragmentArgs) other).toolbarTitle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as title hash plus 31 times person hash; e.g. hashes 2 and 3 give 2
        // + 93 = 95. Both fields must be non-null here, which fromBundle guarantees but the
        // constructor does not check.
        return this.toolbarTitle.hashCode() + (this.contactPerson.hashCode() * 31);
    }

    public final String toString() {
        return l_2.k(new StringBuilder("ContactPersonFragmentArgs(contactPerson=").append(this.contactPerson).append(", toolbarTitle="), this.toolbarTitle, ')');
    }
}
