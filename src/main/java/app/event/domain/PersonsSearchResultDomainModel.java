package app.event.domain;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

import app.jalvetec.LayoutInflater2;

/**
 * Equality and hash follow the persons list's contents and order. The list must be non-null
 * because hashCode dereferences it unchecked.
 */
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
        if (!Intrinsics.areEqual(this.persons, ((PersonsSearchResultDomainModel) obj).persons)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.persons.hashCode();
    }

    public final String toString() {
        return LayoutInflater2.appendValueAndChar(new StringBuilder("PersonsSearchResultDomainModel(persons="), this.persons, ')');
    }
}
