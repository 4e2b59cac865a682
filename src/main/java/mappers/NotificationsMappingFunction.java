/*
 * Converts paging rows through a kind switch: the row is cast to NotificationDomainModel2 and
 * handed to DataModelMapper, and any kind without a case throws instead of mapping.
 */
package mappers;

import androidx.arch.core.util.Function;

import app.notifications.model.NotificationDomainModel2;

import com.quaderel.data.mapper.DataModelMapper;

/**
 * R8-merged paging mapper (DataSource.Factory.map): kind 10 = NotificationsViewModel's notifications
 * row -> NotificationDomainModel (DataModelMapper.toNotificationDomainModel).
 */
public final class NotificationsMappingFunction implements Function {

    public final int kind;

    /**
     * The kind is fixed here but checked only in apply, so a wrong kind fails on the first row
     * mapped rather than at construction.
     */
    public NotificationsMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 10:
                return DataModelMapper.INSTANCE.toNotificationDomainModel((NotificationDomainModel2) value);
            default:
                throw new IllegalStateException("NotificationsMappingFunction kind " + kind + " is not a mapper");
        }
    }
}
