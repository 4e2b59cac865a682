/*
 * Checks that Robolectric sees the app's resources and its compiled domain code.
 */
package com.quaderel.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaderel.domain.validation.CredentialsAllValidChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build hands Robolectric the app's resources and the first commit's compiled code. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appResourcesLoad() {
        assertEquals("Event", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void credentialsAreValidOnlyWhenEveryCheckPasses() {
        // invoke takes an array of check results: {true, true} gives true, while a single false
        // among three gives false.
        assertTrue(CredentialsAllValidChecker.INSTANCE.invoke(new Object[] {true, true}));
        assertFalse(CredentialsAllValidChecker.INSTANCE.invoke(new Object[] {true, false, true}));
    }
}
