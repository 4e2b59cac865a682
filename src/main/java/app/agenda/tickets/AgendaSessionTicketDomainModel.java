/*
 * Holds one ticket type of an agenda session as immutable public fields. Two instances are equal
 * only when all eight fields match, and hashCode and toString are built from the same fields in
 * declaration order. The constructor passes the three String fields to l_2.y before it assigns
 * anything, so no field is set if that call throws.
 */
package app.agenda.tickets;

import g.l_2;

import wr.g_2;

public final class AgendaSessionTicketDomainModel {

    public final int id;
    public final int agendaSessionId;
    public final String name;
    public final String description;
    public final int price;
    public final int quantity;
    /**
     * ticketsLeft is stored separately from quantity, and nothing here keeps it at or below
     * quantity.
     */
    public final int ticketsLeft;
    public final String currency;

    public AgendaSessionTicketDomainModel(
            int id,
            int agendaSessionId,
            String name,
            String description,
            int price,
            int quantity,
            int ticketsLeft,
            String currency
    ) {
        l_2.y(name, "name", description, "description", currency, "currency");
        this.id = id;
        this.agendaSessionId = agendaSessionId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.quantity = quantity;
        this.ticketsLeft = ticketsLeft;
        this.currency = currency;
    }

    /**
     * Fields are checked in declaration order, and the method returns at the first mismatch. The
     * String fields go through g_2.b, and the int fields use !=. Null or any other type fails the
     * instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaSessionTicketDomainModel)) {
            return false;
        }
        AgendaSessionTicketDomainModel that = (AgendaSessionTicketDomainModel) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.agendaSessionId != that.agendaSessionId) {
            return false;
        }
        if (!g_2.b(this.name, that.name)) {
            return false;
        }
        if (!g_2.b(this.description, that.description)) {
            return false;
        }
        if (this.price != that.price) {
            return false;
        }
        if (this.quantity != that.quantity) {
            return false;
        }
        if (this.ticketsLeft != that.ticketsLeft) {
            return false;
        }
        if (!g_2.b(this.currency, that.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in int arithmetic
        // that wraps on overflow. For example, id=2 and agendaSessionId=5 give 2*31+5=67 before
        // name is folded in.
        int result = this.id;
        result = result * 31 + this.agendaSessionId;
        result = result * 31;
        result = android.support.v4.media.a_2.a(this.name, result, 31);
        result = android.support.v4.media.a_2.a(this.description, result, 31) + this.price;
        result = result * 31 + this.quantity;
        result = result * 31 + this.ticketsLeft;
        result = result * 31;
        // currency.hashCode() is called directly, so a null currency throws NullPointerException
        // here.
        result += this.currency.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AgendaSessionTicketDomainModel(id=" + this.id + ", agendaSessionId=" + this.agendaSessionId + ", name=" + this.name + ", description=" + this.description + ", price=" + this.price + ", quantity=" + this.quantity + ", ticketsLeft=" + this.ticketsLeft + ", currency=" + this.currency + ')';
    }
}
