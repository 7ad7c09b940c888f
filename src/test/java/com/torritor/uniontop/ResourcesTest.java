/*
 * Runs under Robolectric to check that one fixed numeric string id keeps both its text and its
 * name.
 */
package com.torritor.uniontop;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void stringTableKeepsItsNumericIds() {
        Context context = RuntimeEnvironment.getApplication();
        // 0x7f0e0000 is the first entry of the old R$string table
        assertEquals("*入库", context.getString(0x7f0e0000));
        // Ties the generated R.string.Warehousing constant to that same id, so the name and the
        // number cannot drift apart.
        assertEquals(R.string.Warehousing, 0x7f0e0000);
    }
}
