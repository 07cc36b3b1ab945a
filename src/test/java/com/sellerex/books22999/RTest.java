/*
 * Checks by reflection that every int constant in R's nested classes has top byte 0x7f, that each
 * nested class uses one type byte of its own, and that no id repeats.
 */
package com.sellerex.books22999;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeByteEachWithoutRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // The shift applies before the mask, so id 0x7f020001 gives type byte 0x02.
                typeBytes.add(id >>> 16 & 0xff);
                assertTrue("repeated id " + field, ids.add(id));
            }
            assertEquals(type.toString(), 1, typeBytes.size());
            assertTrue("shared type byte " + type, types.addAll(typeBytes));
        }
        // Each nested class adds one distinct byte, so R must have exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
