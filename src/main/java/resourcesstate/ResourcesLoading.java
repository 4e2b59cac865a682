package resourcesstate;

/**
 * Resources loaded (ViewModelCallback kind 8). Stateless; every post shares INSTANCE.
 */
public final class ResourcesLoading {
    public static final ResourcesLoading INSTANCE = new ResourcesLoading();

    private ResourcesLoading() {
    }
}
