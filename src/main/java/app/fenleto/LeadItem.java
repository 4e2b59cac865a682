/*
 * A list row of type 1 that wraps one lead. Equality and hash follow the wrapped lead alone, so
 * two rows for equal leads compare equal.
 */
package app.fenleto;

import com.quaderel.domain.tormetor.model.TormeTorDomainModel;

import java.util.Objects;

public final class LeadItem extends ListItem {
    public final TormeTorDomainModel lead;

    public LeadItem(TormeTorDomainModel lead) {
        super(1);
        this.lead = lead;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeadItem)) {
            return false;
        }
        LeadItem other = (LeadItem) o;
        if (!Objects.equals(lead, other.lead)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls lead.hashCode directly, so it needs a non-null lead, while equals tolerates
        // null through Objects.equals.
        return lead.hashCode();
    }

    @Override
    public final String toString() {
        return "Lead(lead=" + lead + ")";
    }
}
