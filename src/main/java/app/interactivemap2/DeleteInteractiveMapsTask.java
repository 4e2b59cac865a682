package app.interactivemap2;

import android.database.Cursor;

import app.interactivemap.InteractiveMapDao;
import app.interactivemap.InteractiveMapPinDao;
import app.interactivemap.domain.LoadInteractiveMapsDomainBody;
import app.map.shape.Exhibitor;
import app.map.shape.ShapeDomainBody;
import app.util.ListDiffHelper;

import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;

import g.l_2;

import h1.c0_2;
import h1.t_2;
import h1.w_2;

import java.util.ArrayList;

import st.i_2;

import wr.g_2;

/**
 * Replaces the stored interactive map data of one component with the data carried in mapsBody.
 */
public final class DeleteInteractiveMapsTask implements Runnable {
    public final ShapeDomainBody mapsBody;
    public final LoadInteractiveMapsDomainBody domainBody;
    public final InteractiveMapStorage storage;

    public DeleteInteractiveMapsTask(InteractiveMapStorage storage, LoadInteractiveMapsDomainBody domainBody,
            ShapeDomainBody mapsBody) {
        this.storage = storage;
        this.domainBody = domainBody;
        this.mapsBody = mapsBody;
    }

    @Override
    public final void run() {
        final InteractiveMapStorage storage = this.storage;
        g_2.i(storage, "this$0");
        final LoadInteractiveMapsDomainBody domainBody = this.domainBody;
        g_2.i(domainBody, "$domainBody");
        final InteractiveMapDao interactiveMapDao = storage.interactiveMapDao;
        interactiveMapDao.getClass();
        // The component id from domainBody limits this lookup, and the same value is bound to the
        // pin statement further down.
        w_2 query = w_2.b(1, "SELECT interactive_map_id FROM interactive_maps WHERE componentId=?");
        final long l = domainBody.componentId;
        query.c(1, l);
        t_2 mapDatabase = interactiveMapDao.database;
        mapDatabase.b();
        final Cursor cursor = bs.a_2.R(mapDatabase, query, false);
        ArrayList storedIds;
        try {
            storedIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column stays null instead of turning into 0, so it cannot match an
                // exhibitor with id 0.
                storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor and query are released even when reading a row throws.
            cursor.close();
            query.D();
        }
        final ShapeDomainBody local = this.mapsBody;
        final Iterable bravano = local.bravano;
        final ArrayList newIds = new ArrayList<>(i_2.L(bravano, 10));
        for (Exhibitor exhibitor : (Iterable<Exhibitor>) bravano) {
            newIds.add(Integer.valueOf(exhibitor.id));
        }
        // Maps stored for this component that are no longer part of the new data get deleted.
        final ArrayList removedIds = ListDiffHelper.difference(storedIds, newIds);
        // Parameters are bound from 1 in removedIds order, so this statement must hold exactly one
        // placeholder per removed id.
        n1.g_2 deleteStatement = l_2.t(removedIds,
                android.support.v4.media.a_2.r(mapDatabase, "DELETE FROM interactive_maps WHERE interactive_map_id IN ("), ")", mapDatabase);
        int index = 1;
        for (Integer integer : (ArrayList<Integer>) removedIds) {
            if (integer == null) {
                // A null id is bound as SQL NULL, which matches no row inside an IN list.
                deleteStatement.r(index);
            } else {
                deleteStatement.m(index, integer.intValue());
            }
            index++;
        }
        // h() runs in finally, so it is reached even when the delete throws.
        mapDatabase.c();
        try {
            deleteStatement.x();
            mapDatabase.l();
        } finally {
            mapDatabase.h();
        }
        // The new maps are inserted only after the delete block has finished, outside it.
        interactiveMapDao.insertAll(local.bravano);
        final InteractiveMapPinDao interactiveMapPinDao = storage.pinDao;
        final t_2 pinDatabase = interactiveMapPinDao.database;
        pinDatabase.b();
        final c0_2 pinStatement = interactiveMapPinDao.converters;
        final n1.g_2 pinDeleteStatement = pinStatement.a();
        // Bound with the same component id used for the map lookup.
        pinDeleteStatement.m(1, l);
        pinDatabase.c();
        try {
            pinDeleteStatement.x();
            pinDatabase.l();
        } finally {
            pinDatabase.h();
            // The statement goes back to pinStatement in finally, even when executing it throws.
            pinStatement.c(pinDeleteStatement);
        }
        interactiveMapPinDao.insertAll(local.pins);
        // Zones, layers and labels are only inserted; this task removes none of their older rows.
        storage.zoneDao.insertAll(local.zones);
        storage.layerDao.insertAll(local.layers);
        storage.labelDao.insertAll(local.labels);
    }
}
