/*
 * Wraps a list of persons from a search, with equality, hash and text form based only on that
 * list.
 */
package app.event.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class PersonsSearchResultDomainModel {
    public final List persons;

    public PersonsSearchResultDomainModel(ArrayList persons) {
        this.persons = persons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonsSearchResultDomainModel)) {
            return false;
        }
        // Lists match when they have the same elements in the same order, or are both null.
        if (!Intrinsics.areEqual(this.persons, ((PersonsSearchResultDomainModel) obj).persons)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This dereferences the list, so the list must be non-null even though the constructor
        // does not check it.
        return this.persons.hashCode();
    }

    public final String toString() {
        return l_2.l(new StringBuilder("PersonsSearchResultDomainModel(persons="), this.persons, ')');
    }
}
