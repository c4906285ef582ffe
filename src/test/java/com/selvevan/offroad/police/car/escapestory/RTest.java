/*
 * Checks by reflection that every constant in R's nested classes has top byte 0x7f, that each
 * class has one type byte no other class uses, and that no id repeats within a class.
 */
package com.selvevan.offroad.police.car.escapestory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowThePackageTypeEntryLayout() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : kind.getDeclaredFields()) {
                // A null receiver only works for static fields.
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                // For 0x7f020001 this gives type 0x02.
                int type = (id >>> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = type;
                    // Fails if an earlier class already claimed this type byte.
                    assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
                }
                assertEquals(name, (int) typeByte, type);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
