package app.loading;

/** Shows and hides a screen's loading overlay (ProgressOverlay, ProgressOverlay2, ShimmerLoadingState). */
public interface ProgressController {
    void show();

    void hide();
}
