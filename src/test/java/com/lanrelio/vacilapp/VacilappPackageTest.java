/*
 * Confirms that the names the package's modules report are the keys the other tests use to look
 * them up, and that each key gives the right class.
 */
package com.lanrelio.vacilapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VacilappPackageTest {

    @Test
    public void createsTheModulesUnderTheirNames() {
        AppJs js = new AppJs();
        assertTrue(js.modules.get("FyberManager") instanceof FyberManager);
        assertTrue(js.modules.get("TapjoyManager") instanceof TapjoyManager);
    }
}
