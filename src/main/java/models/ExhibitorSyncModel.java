package models;

import java.util.List;

/**
 * The exhibitors of one component as just loaded, with their contact persons, contact users and
 * attachments: what ExhibitorSyncCleanupTask keeps and stores (everything else stored under those
 * exhibitors is removed).
 */
public final class ExhibitorSyncModel {
    public final List bravano;
    public final List contactPersons;
    public final List contactUsers;
    public final List attachments;

    public ExhibitorSyncModel(List bravano, List contactPersons, List contactUsers, List attachments) {
        this.bravano = bravano;
        this.contactPersons = contactPersons;
        this.contactUsers = contactUsers;
        this.attachments = attachments;
    }
}
