/*
 * Partner data is served here, mostly from local Room queries wrapped as RxJava Singles, and one
 * Observable for categories. Each query result goes through a StorageMapper before it is emitted.
 * loadPartners is the only remote call: it fetches partners for an event and component, runs a
 * callback holding this storage and the params on success, then maps the response. Several fields
 * hold a DAO type other than the one their name suggests, so check the constructor assignments
 * before reusing a field.
 */
package com.quaderel.data.storage.partners;

import remote.LeadScanRemoteApi;
import collections.CollectionSizeUtils;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;
import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import mappers.StorageMapper;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.data.partners.PartnerCategoriesLoader;
import app.data.partners.PartnerCategoryDao;
import app.data.partners.PartnerDao;
import app.data.partners.PartnerQueryCallable;
import app.data.partners.PartnersDao;
import partnerparams.PartnerCategoriesParams;
import partnerparams.PartnersComponentsParams;
import partnerparams.PartnersPageParams;
import partnerparams.PartnersSearchParams;
import persistence.QueryTables;
import h1.w_2;
import androidx.room.RxRoom;
import app.repository.PartnersRepository;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import androidx.room.util.StringUtil;
import app.tasks.DatabaseQueryTask;

public final class PartnersStorage implements PartnersRepository {
    public final LeadScanRemoteApi restService;
    public final RoomDB database;
    /**
     * Holds the PartnerDao argument; it is used for the single-partner lookup, the component query
     * and the search query.
     */
    public final PartnerDao partnersDao;
    /**
     * Holds the PartnersDao argument, which serves the partners_categories queries.
     */
    public final PartnersDao partnersCategoriesDao;
    /**
     * Holds the PartnerCategoryDao argument, which serves the partner_contact_persons query.
     */
    public final PartnerCategoryDao contactPersonsDao;

    public PartnersStorage(
            RoomDB roomDB,
            PartnersDao partnersDao,
            PartnerCategoryDao partnerCategoryDao,
            PartnerDao partnerDao,
            LeadScanRemoteApi restApi) {
        this.restService = restApi;
        this.database = roomDB;
        this.partnersDao = partnerDao;
        this.partnersCategoriesDao = partnersDao;
        this.contactPersonsDao = partnerCategoryDao;
    }

    @Override
    public io.reactivex.Single getContactPersonsForPartner(int partnerId) {
        PartnerCategoryDao partnerCategoryDao = this.contactPersonsDao;
        // The order column is backtick-quoted because ORDER is an SQL keyword. Contact persons
        // come back sorted by it.
        QueryTables acquire = QueryTables.acquire(1, "SELECT * FROM partner_contact_persons WHERE partnerId=? ORDER BY `order`");
        acquire.bindLong(1, partnerId);
        return new io.reactivex.internal.operators.single.SingleMap(RxRoom.createSingle(new DatabaseQueryTask(14, partnerCategoryDao, acquire)), new StorageMapper(16, new PartnersStorage$getContactPersonsForPartner$1()));
    }

    @Override
    public io.reactivex.Single getPartnerFromDatabase(int id) {
        PartnerDao partnerDao = this.partnersDao;
        w_2 acquire = w_2.b(1, "SELECT * FROM partners WHERE id=?");
        acquire.bindLong(1, id);
        return new io.reactivex.internal.operators.single.SingleMap(RxRoom.createSingle(new PartnerQueryCallable(partnerDao, acquire, 1)), new StorageMapper(17, new PartnersStorage$getPartnerFromDatabase$1()));
    }

    @Override
    public io.reactivex.Single getPartners(PartnersComponentsParams componentsParams) {
        Iterable<ComponentDomainModel> components = componentsParams.components;
        // The ids are copied into a list first, so that the placeholder count and the bind loop
        // below use the same size and order.
        List<Integer> result = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(components, 10));
        Iterator<ComponentDomainModel> iterator = components.iterator();
        while (iterator.hasNext()) {
            result.add(Integer.valueOf(iterator.next().id));
        }
        PartnerDao dao = this.partnersDao;
        StringBuilder sb = new StringBuilder();
        // One "?" placeholder per component id in the IN clause
        StringUtil.appendPlaceholders(sb, result.size());
        // This closes the IN list opened in the query string. For three components, sb becomes
        // "?,?,?)" and the query ends with "IN (?,?,?)".
        sb.append(")");
        // The argument count given here equals the number of placeholders, one per component id.
        final w_2 acquire = w_2.b(0 + result.size(), "SELECT partners.* FROM partners LEFT JOIN partners_categories ON partners_categories.id = partners.partnersCategoryId WHERE partners_categories.partnersComponentId IN (" + sb);
        // Bind indexes are 1-based and follow the list order, so the k-th placeholder gets the
        // k-th component id. With ids [4, 9], index 1 is bound to 4 and index 2 to 9.
        int i = 1;
        for (Integer componentId : result) {
            if (componentId == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, componentId.intValue());
            }
            ++i;
        }
        return new io.reactivex.internal.operators.single.SingleMap(RxRoom.createSingle(new PartnerQueryCallable(dao, acquire, 0)), new StorageMapper(23, new PartnersStorage$getPartners$2()));
    }

    @Override
    public io.reactivex.Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        // Whether the component's data is loaded is worked out from its partners_categories rows;
        // the mapper turns that list into the emitted answer.
        int component = body.component.id;
        PartnersDao dao = this.partnersCategoriesDao;
        QueryTables acquire = QueryTables.acquire(1, "SELECT * FROM partners_categories WHERE partnersComponentId=? ORDER BY `order`");
        acquire.bindLong(1, component);
        return new io.reactivex.internal.operators.single.SingleMap(RxRoom.createSingle(new PartnerCategoriesLoader(dao, acquire, 1)), new StorageMapper(19, PartnersStorage$isComponentDataLoaded$1.INSTANCE));
    }

    @Override
    public io.reactivex.Single loadPartners(PartnersPageParams params) {
        // The eventId and componentId from params go to the server. The success callback gets this
        // storage and the same params before the response is mapped.
        return new io.reactivex.internal.operators.single.SingleMap(
                new SingleDoOnSuccess(((RestApiManager) this.restService).getPartners(params.eventId, params.componentId), new StorageMapper(21, new PartnersStorage$loadPartners$1(this, params))),
                new StorageMapper(22, PartnersStorage$loadPartners$2.INSTANCE)
        );
    }

    @Override
    public Observable observePartnerCategories(PartnerCategoriesParams params) {
        PartnersDao dao = this.partnersCategoriesDao;
        QueryTables acquire = QueryTables.acquire(1, "SELECT * FROM partners_categories WHERE  partnersComponentId=? ORDER BY `order`");
        acquire.bindLong(1, params.componentId);
        // The query reads only partners_categories, but partners is also listed, so a change to
        // either table re-runs it. The true means the query runs inside a transaction.
        String[] tables = {"partners", "partners_categories"};
        Observable observable = RxRoom.createObservable(dao.database, true, tables, new PartnerCategoriesLoader(dao, acquire, 0));
        StorageMapper map = new StorageMapper(18, new PartnersStorage$observePartnerCategories$1());
        // ObservableMap applies the mapper to every emission, not only to the first.
        return new ObservableMap(observable, map);
    }

    @Override // app.repository.PartnersRepository
    public io.reactivex.Single searchPartnersFromComponent(PartnersSearchParams pageParams) {
        PartnerDao partnersDao = this.partnersDao;
        // There are three placeholders: the component id, then the search text twice, once for
        // name and once for subname. Concatenating '%' on each side makes it a contains match, so
        // "med" matches a name such as "Medica", since SQLite LIKE ignores ASCII case. If the text
        // is NULL, the concatenation is NULL and no row matches.
        w_2 acquire = w_2.b(3, "SELECT partners.* FROM partners LEFT JOIN partners_categories ON partners_categories.id = partners.partnersCategoryId WHERE partners_categories.partnersComponentId=? AND (partners.name LIKE '%' || ? || '%' OR partners.subname LIKE '%' || ? || '%' )");
        acquire.bindLong(1, pageParams.componentId);
        String query = pageParams.query;
        if(query == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, query);
        }
        // The same value is bound a second time because each ? is a separate parameter, even
        // though both carry the same search text.
        if(query == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, query);
        }
        return new io.reactivex.internal.operators.single.SingleMap(RxRoom.createSingle(new PartnerQueryCallable(partnersDao, acquire, 2)), new StorageMapper(20, new PartnersStorage$searchPartnersFromComponent$1()));
    }
}
