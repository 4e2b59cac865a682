package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The gamification screen's own preferences (their shared preferences file). */
public class GamificationSharedPreferencesRepository {

    public final SharedPreferences preferences;

    public GamificationSharedPreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("gamification_preferences", Context.MODE_PRIVATE);
    }
}
