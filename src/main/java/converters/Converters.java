/*
 * Converts values to and from the text the database stores. Lists and maps go through one shared
 * Gson with TypeTokens that fix the element type, enums go through their names, and booking states
 * go through four fixed lowercase words. Every method is static and keeps no state besides the
 * Gson and the types.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;
import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import common.TagData;
import pelravan.PelraVanFilterTagData;
import tagdb.ProfileTagDB;

/**
 * The database's type converters: lists and maps are stored as their JSON text, enums and states by
 * name. The DAOs hold an instance and call the conversions statically.
 */
public final class Converters {
    private static final Gson GSON = new Gson();
    /**
     * TypeToken keeps the generic element type, so fromJson builds String, tag or filter tag
     * objects instead of untyped maps.
     */
    private static final Type STRING_LIST = new TypeToken<List<String>>() { }.getType();
    private static final Type TAG_LIST = new TypeToken<List<ProfileTagDB>>() { }.getType();
    private static final Type EXHIBITOR_TAG_LIST = new TypeToken<List<TagData>>() { }.getType();
    private static final Type FILTER_TAG_LIST = new TypeToken<List<PelraVanFilterTagData>>() { }.getType();
    /**
     * With Object as the value type, Gson reads JSON numbers back as Double, so a stored 3 comes
     * back as 3.0.
     */
    private static final Type MAP = new TypeToken<Map<String, Object>>() { }.getType();

    /** Any list (texts, tags, filter tags) as JSON text. */
    public static String toJson(List list) {
        // A null list is written as the JSON text null, and the readers below turn that text back
        // into null.
        return GSON.toJson(list);
    }

    public static List stringToList(String value) {
        return GSON.fromJson(value, STRING_LIST);
    }

    public static List toTagList(String value) {
        return GSON.fromJson(value, TAG_LIST);
    }

    /** bravano.tags: an exhibitor's tags as toJson wrote them (RestModelMapper.toTags' TagData). */
    public static List<TagData> toExhibitorTagList(String value) {
        return GSON.fromJson(value, EXHIBITOR_TAG_LIST);
    }

    public static List toFilterTagList(String value) {
        return GSON.fromJson(value, FILTER_TAG_LIST);
    }

    public static String fromMap(Map map) {
        return GSON.toJson(map);
    }

    public static Map toMap(String value) {
        return GSON.fromJson(value, MAP);
    }

    public static TormeTorFormFieldType toTormeTorFormFieldType(String value) {
        // valueOf throws IllegalArgumentException for a name that is no constant, and
        // NullPointerException for null.
        return TormeTorFormFieldType.valueOf(value);
    }

    public static String fromBookingReservationStatus(BookingReservationStatusDomainModel status) {
        // instanceof is false for null, so both null and Pending are written as "pending".
        if (status instanceof BookingReservationStatusDomainModel.Accepted) {
            return "accepted";
        } else if (status instanceof BookingReservationStatusDomainModel.Canceled) {
            return "canceled";
        } else if (status instanceof BookingReservationStatusDomainModel.Declined) {
            return "declined";
        }
        return "pending";
    }

    public static BookingReservationStatusDomainModel toBookingReservationStatus(String value) {
        // A Java switch on a null String throws NullPointerException. Any unknown text becomes
        // Pending, so "accepted" round-trips but "Accepted" reads back as Pending.
        switch (value) {
            case "accepted":
                return BookingReservationStatusDomainModel.Accepted.INSTANCE;
            case "canceled":
                return BookingReservationStatusDomainModel.Canceled.INSTANCE;
            case "declined":
                return BookingReservationStatusDomainModel.Declined.INSTANCE;
            default:
                return BookingReservationStatusDomainModel.Pending.INSTANCE;
        }
    }

    /** interactive_map_shapes.type: a shape type by name. */
    public static String shapeTypeToString(app.map.shape.ShapeType type) {
        // name() and valueOf pair up, so renaming a ShapeType constant makes stringToShapeType
        // throw for rows stored under the old name.
        return type.name();
    }

    public static app.map.shape.ShapeType stringToShapeType(String value) {
        return app.map.shape.ShapeType.valueOf(value);
    }
}
