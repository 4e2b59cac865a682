package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Business matching's own settings on the device (whether a component's onboarding was shown). */
public class BusinessMatchingSharedPreferencesRepository {

    public final SharedPreferences sharedPreferences;

    public BusinessMatchingSharedPreferencesRepository(Context context) {
        this.sharedPreferences = context.getSharedPreferences("business_matching_preferences", Context.MODE_PRIVATE);
    }
}
