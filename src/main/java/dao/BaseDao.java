package dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Room DAOs: insert ignores rows already there (INSERT OR IGNORE, -1 as their id),
 * update writes existing rows, and upsert/upsertAll combine the two so a row is written whether
 * it exists or not. The generated DAOs run upsert/upsertAll in a transaction around these.
 */
public abstract class BaseDao<T> {

    public abstract long insert(T entity);

    public abstract ArrayList<Long> insertAll(List<T> entities);

    public abstract void update(T entity);

    public abstract void updateAll(ArrayList<T> entities);

    public void upsert(T entity) {
        if (insert(entity) == -1L) {
            update(entity);
        }
    }

    public void upsertAll(List<T> entities) {
        ArrayList<Long> ids = insertAll(entities);
        ArrayList<T> existing = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == -1L) {
                existing.add(entities.get(i));
            }
        }
        if (!existing.isEmpty()) {
            updateAll(existing);
        }
    }
}
