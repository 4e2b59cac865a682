/*
 * Serves banner data for events and components from the local Room database and refreshes it from
 * the remote API. Each read method builds a one-parameter RoomSQLiteQuery, binds an event or
 * component id at index 1, hands it to a query callable and maps the rows through a function
 * adapter. The two event lookups are one-shot Singles, while the component lookup is an Observable
 * that Room re-runs whenever the banners table changes. loadBanners starts from the remote
 * response instead and passes it through a step built with this storage and the request before the
 * final mapping.
 */
package com.quaderel.data.storage.banner;

import api.FunctionAdapter;
import remote.LeadScanRemoteApi;

import bannerdata.BannerQueryCallable;
import bannerdata.LeadScanDao;

import bannerdomain.BannersFromEventDomainBody;
import bannerdomain.ComponentDomainBody;
import bannerdomain.EventDomainBody;

import com.quaderel.data.database.RoomDB;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import dao.ComponentsQueryCallable;

import ft.d_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import androidx.room.RxRoom;
import h1.w_2;

import app.repository.BannerRepository;
import androidx.room.RoomSQLiteQuery;

public final class BannerStorage implements BannerRepository {

	public final RoomDB database;
	public final LeadScanRemoteApi restApi;
	public final LeadScanDao bannerDao;
	/**
	 * Fully qualified because the imported LeadScanDao is the bannerdata one; this DAO is the one
	 * passed to the components query callable.
	 */
	public final dao.LeadScanDao componentDao;

	public BannerStorage(RoomDB database, LeadScanRemoteApi restApi, LeadScanDao bannerDao, dao.LeadScanDao componentDao) {
		this.database = database;
		this.restApi = restApi;
		this.bannerDao = bannerDao;
		this.componentDao = componentDao;
	}

	@Override
	public final io.reactivex.Single getBannerComponentForEvent(int eventId) {
		// Only rows whose componentName is exactly BannerComponent match. The second acquire
		// argument is the number of ? placeholders and must agree with the single bindLong below,
		// which is 1-based.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM components WHERE eventId=? AND componentName='BannerComponent'", 1);
		query.bindLong(1, eventId);
		// the int argument selects which query variant the callable runs
		io.reactivex.Single source = RxRoom.createSingle(new ComponentsQueryCallable(componentDao, query, 2));
		return new io.reactivex.internal.operators.single.SingleMap(source,
				new FunctionAdapter(27, BannerStorage$getBannerComponentForEvent$1.INSTANCE));
	}

	@Override
	public final io.reactivex.Single getBannersFromEvent(BannersFromEventDomainBody body) {
		// Only banners with no targetComponentId count as event-level banners. `order` is
		// backtick-quoted because ORDER is an SQL keyword, and rows come back ascending by that
		// column.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT banners.* FROM banners WHERE eventId = ? AND targetComponentId IS NULL ORDER BY `order`", 1);
		query.bindLong(1, body.eventId);
		io.reactivex.Single source = RxRoom.createSingle(new BannerQueryCallable(bannerDao, query, 1));
		return new io.reactivex.internal.operators.single.SingleMap(source,
				new FunctionAdapter(26, new BannerStorage$getBannersFromEvent$1()));
	}

	@Override
	public final io.reactivex.Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
		// This runs the same event-banner query as getBannersFromEvent. It is keyed by the
		// component's eventId rather than its own id, so the answer depends on the event's
		// untargeted banners and the mapping applied afterwards.
		int eventId = body.component.eventId;
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT banners.* FROM banners WHERE eventId = ? AND targetComponentId IS NULL ORDER BY `order`", 1);
		query.bindLong(1, eventId);
		io.reactivex.Single source = RxRoom.createSingle(new BannerQueryCallable(bannerDao, query, 1));
		return new io.reactivex.internal.operators.single.SingleMap(source,
				new FunctionAdapter(24, BannerStorage$isComponentDataLoaded$1.INSTANCE));
	}

	@Override
	public final io.reactivex.Single loadBanners(EventDomainBody body) {
		io.reactivex.Single response = restApi.loadBanners(body);
		// Nothing is read from Room here: the API response goes to a step that receives this
		// storage and the request body, and that step's result is then mapped.
		d_2 saved = new d_2(response, new FunctionAdapter(28, new BannerStorage$loadBanners$1(this, body)), 3);
		return new io.reactivex.internal.operators.single.SingleMap(saved,
				new FunctionAdapter(29, BannerStorage$loadBanners$2.INSTANCE));
	}

	@Override
	public final et.g_2 observeBannersFromComponent(ComponentDomainBody body) {
		// This is the counterpart of the event query: it keeps only banners aimed at one
		// component, ordered by `order`.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM banners WHERE targetComponentId = ? ORDER BY `order`", 1);
		query.bindLong(1, body.componentId);
		String[] tables = {"banners"};
		BannerQueryCallable callable = new BannerQueryCallable(bannerDao, query, 0);
		// false makes Room run the callable outside a transaction. Because only banners is listed,
		// inserts, updates or deletes there re-run the query and emit a fresh list.
		io.reactivex.Observable source = RxRoom.createObservable(bannerDao.database, false, tables, callable);
		return new et.g_2(source, new FunctionAdapter(25, new BannerStorage$observeBannersFromComponent$1()), 2);
	}
}
