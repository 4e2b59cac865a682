package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The taxi screens' own preferences (their shared preferences file). */
public class TaxiSharedPreferencesRepository {

    public final SharedPreferences preferences;

    public TaxiSharedPreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("taxi_preferences", Context.MODE_PRIVATE);
    }
}
