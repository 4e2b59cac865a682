package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import filter.FilterCategoryDomainModel;

import java.util.Collections;
import java.util.List;

/** The agenda screens' own preferences (agenda filters, last tab), in their shared preferences file. */
public class AgendaSharedPreferencesRepository {

    public final SharedPreferences preferences;

    public AgendaSharedPreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("agenda_preferences", Context.MODE_PRIVATE);
    }

    /** The agenda's filter categories as SaveAgendaFiltersUseCase kept them last; none before that. */
    public List<FilterCategoryDomainModel> getAgendaFilters() {
        String json = preferences.getString("agenda_filters", null);
        return json == null ? Collections.emptyList() : new Gson().fromJson(json, new TypeToken<List<FilterCategoryDomainModel>>() {}.getType());
    }
}
