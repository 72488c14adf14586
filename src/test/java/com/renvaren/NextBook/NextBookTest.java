/*
 * Unit tests checking that the generated build constants agree with each other, and that every id
 * in R has package byte 0x7f, keeps one type byte per nested class, and is unique.
 */
package com.renvaren.NextBook;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class NextBookTest {
  @Test
  public void buildConfig() {
    assertEquals(BuildConfig.BUILD_TYPE.equals("debug"), BuildConfig.DEBUG);
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
  }

  @Test
  public void resourceIds() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // The first field sets the class's type byte; for example, 0x7f020001 gives 0x02, and
        // every later field must match it.
        if (type == null) type = (id >> 16) & 0xff;
        assertEquals(f.getName(), (int) type, (id >> 16) & 0xff);
        assertTrue(f.getName(), ids.add(id));
      }
      assertTrue(c.getName(), types.add(type));
    }
    // Expects exactly six nested classes, each with a distinct type byte.
    assertEquals(6, types.size());
  }
}
