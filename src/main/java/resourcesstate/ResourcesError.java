package resourcesstate;

/**
 * Resources failed to load (ViewModelCallback kind 8). Stateless; every post shares INSTANCE.
 */
public final class ResourcesError {
    public static final ResourcesError INSTANCE = new ResourcesError();

    private ResourcesError() {
    }
}
