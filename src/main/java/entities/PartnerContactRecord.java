/*
 * Immutable holder of one contact person row: the constructor sets each of the nine fields once,
 * in parameter order, and nothing can change them afterwards. Adding a column therefore means
 * adding both a field and a constructor parameter in the same position.
 */
package entities;

import ri.EventLogo;

/** Row of table `partner_contact_persons`; attachment is embedded with the prefix attachment_. */
public final class PartnerContactRecord {
    public final int id;
    public final int partnerId;
    public final int order;
    public final String firstName;
    public final String lastName;
    public final String description;
    public final String phone;
    public final String email;
    public final EventLogo attachment;

    public PartnerContactRecord(int id, int partnerId, int order, String firstName, String lastName,
            String description, String phone, String email, EventLogo attachment) {
        this.id = id;
        this.partnerId = partnerId;
        this.order = order;
        this.firstName = firstName;
        this.lastName = lastName;
        this.description = description;
        this.phone = phone;
        this.email = email;
        this.attachment = attachment;
    }
}
