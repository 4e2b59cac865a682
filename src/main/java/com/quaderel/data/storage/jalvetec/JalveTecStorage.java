/*
 * Serves a component's audio-visual categories and items from JalveTecDao and fills them from the
 * REST API. loadJalveTec fetches the categories, saveJalveTec flattens them into category and item
 * rows, and the DAO replaces them in one call before the Single emits true. The reads all query by
 * component id and map the result: emptiness for the loaded check, a name filter for search, and
 * AudioVisualViewModel.toRows or toItems for the screens. Each subscription queries the DAO again.
 */
package com.quaderel.data.storage.jalvetec;

import am.AudioVisualCategoryDomainModel;
import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.repository.JalveTecRepository;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.mapper.RestModelMapper;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.jalvetec.AudioVisualResponse;
import com.quaderel.data.rest.model.jalvetec.JalveTecCategoryResponse;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import jalvetec.AudioVisualDB;
import jalvetec.JalveTecCategoryDB;
import jalvetec.JalveTecDao;
import jalvetec.JalveTecDomainBody;
import remote.LeadScanRemoteApi;

/**
 * Audio-visual (JalveTec) repository backed by Room and the REST API: a component's categories
 * with their photos, videos and links.
 */
public final class JalveTecStorage implements JalveTecRepository {
    public final RoomDB database;
    public final JalveTecDao jalveTecDao;
    /**
     * loadJalveTec calls this as a RestApiManager, so the instance passed in must be one.
     */
    public final LeadScanRemoteApi restService;

    public JalveTecStorage(RoomDB roomDB, JalveTecDao jalveTecDao, LeadScanRemoteApi restApi) {
        this.database = roomDB;
        this.jalveTecDao = jalveTecDao;
        this.restService = restApi;
    }

    /** Loaded when the component has at least one stored category. */
    @Override
    public Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        return this.jalveTecDao.getCategories(body.component.id).map(new Function<Object, Boolean>() {
            @Override
            public Boolean apply(Object categories) {
                // Three stored categories give true and none give false.
                return !((List<?>) categories).isEmpty();
            }
        });
    }

    /** The component's stored categories whose name holds the phrase, ignoring case (the global search), as the screens show them. */
    public Single searchJalveTec(final jalvetec.JalveTecSearchParams params) {
        return this.jalveTecDao.getCategories(params.componentId).map(new Function<Object, List<AudioVisualCategoryDomainModel>>() {
            @Override
            public List<AudioVisualCategoryDomainModel> apply(Object categories) {
                // The query is lowercased once, with the default locale. Both sides are
                // lowercased, so "Video" matches "video clips".
                String query = params.query.toLowerCase();
                List<AudioVisualCategoryDomainModel> found = new ArrayList<>();
                // Rows keep the DAO's order, and only matching categories are converted.
                for (Object row : (List<?>) categories) {
                    JalveTecCategoryDB category = (JalveTecCategoryDB) row;
                    if (category.name.toLowerCase().contains(query)) {
                        // Copies only id, componentId, name and order, without the category's
                        // items.
                        found.add(new AudioVisualCategoryDomainModel(category.id, category.componentId, category.name, category.order));
                    }
                }
                return found;
            }
        });
    }

    /** The component's stored categories, each followed by its items (the audio-visual screen's rows). */
    public Single<List<Object>> getAudioVisualCategories(int componentId) {
        // Reads the categories first, then all of the component's items in a second query, and
        // toRows merges the two lists.
        return this.jalveTecDao.getCategories(componentId).flatMap(categories -> this.jalveTecDao.getAudioVisuals(componentId)
                .map(items -> com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel.toRows((List<JalveTecCategoryDB>) categories, items)));
    }

    /** The stored items of one of the component's categories, in order (the category screen's and the photo gallery's). */
    public Single<List<com.quaderel.domain.jalvetec.model.AudioVisualDomainModel>> getCategoryAudioVisuals(int componentId, int categoryId) {
        // Loads every item of the component and lets toItems pick the category's items, so no
        // query runs per category.
        return this.jalveTecDao.getAudioVisuals(componentId)
                .map(items -> com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel.toItems(items, categoryId));
    }

    /** Fetches the component's categories and items, replaces the stored ones; true once stored. */
    @Override
    public Single loadJalveTec(final JalveTecDomainBody body) {
        // doOnSuccess stores the rows before map emits true, so a subscriber that sees true can
        // read them. An exception while saving fails the Single.
        return ((RestApiManager) this.restService).getJalveTec(body)
                .doOnSuccess(new Consumer<List<JalveTecCategoryResponse>>() {
                    @Override
                    public void accept(List<JalveTecCategoryResponse> response) {
                        saveJalveTec(body.componentId, response);
                    }
                })
                .map(new Function<List<JalveTecCategoryResponse>, Boolean>() {
                    @Override
                    public Boolean apply(List<JalveTecCategoryResponse> response) {
                        return Boolean.TRUE;
                    }
                });
    }

    /**
     * Collects all rows first and hands them to the DAO in one call. Two categories with three and
     * zero items give two category rows and three item rows.
     */
    private void saveJalveTec(int componentId, List<JalveTecCategoryResponse> response) {
        ArrayList<JalveTecCategoryDB> categories = new ArrayList<>();
        ArrayList<AudioVisualDB> audioVisuals = new ArrayList<>();
        for (JalveTecCategoryResponse category : response) {
            // Takes the component id from the request body, not from the response.
            categories.add(new JalveTecCategoryDB(category.getId(), componentId, category.getName(), category.getOrder()));
            for (AudioVisualResponse item : category.getAudioVisuals()) {
                // Each item row points to its category through category.getId(), and
                // RestModelMapper converts its attachment.
                audioVisuals.add(new AudioVisualDB(item.getId(), category.getId(), item.getOrder(), item.getTitle(),
                        item.getType(), item.getLinkUrl(), RestModelMapper.INSTANCE.toAttachment(item.getAttachment())));
            }
        }
        this.jalveTecDao.replaceJalveTec(componentId, categories, audioVisuals);
    }
}
