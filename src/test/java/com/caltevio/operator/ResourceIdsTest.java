/*
 * Checks that every static int field in R's nested classes reads as 0x7f in its top byte, that
 * each nested class uses one type byte no other class uses, and that no id repeats across all
 * classes.
 */
package com.caltevio.operator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {

  @Test
  public void idsFollowPackageTypeEntryLayout() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        // Reading with a null instance only works for static int fields, so any other field makes
        // the test throw.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name + " package", 0x7f, id >>> 24);
        // For example, 0x7f020003 yields type byte 0x02.
        int idType = (id >>> 16) & 0xff;
        // The first field fixes the class's type byte, so a class with no fields claims none.
        if (typeByte == null) {
          typeByte = idType;
          assertTrue(name + " type byte taken by another type", typeBytes.add(typeByte));
        }
        assertEquals(name + " type", (int) typeByte, idType);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
