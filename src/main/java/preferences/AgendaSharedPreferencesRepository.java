package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The agenda screens' own preferences (agenda filters, last tab), in their shared preferences file. */
public class AgendaSharedPreferencesRepository {

    public final SharedPreferences preferences;

    public AgendaSharedPreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("agenda_preferences", Context.MODE_PRIVATE);
    }
}
