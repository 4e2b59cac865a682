// AndroidX Navigation's NavDirections (androidx.navigation:navigation-common) under the name that R8 gave
// it in the app's navigation actions: getActionId() hands on to a(), the name their classes implement.
package c1;

import androidx.navigation.NavDirections;

public interface v_2 extends NavDirections {

    int a();

    @Override
    default int getActionId() {
        return a();
    }
}
