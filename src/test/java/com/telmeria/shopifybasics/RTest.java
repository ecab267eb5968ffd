/*
 * Checks that every int constant in the nested R classes except styleable appears in the packaged
 * app's aapt resource dump with the same id, type and name.
 */
package com.telmeria.shopifybasics;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Reads the whole aapt output as one string, and turns dots into underscores so names
        // match R field names.
        String table = new Scanner(new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start().getInputStream()).useDelimiter("\\A").next().replace('.', '_');
        for (Class<?> type : R.class.getClasses())
            for (Field id : type.getFields())
                if (id.getType() == int.class && type != R.styleable.class) {
                    // Id 42 becomes "0x0000002a", padded to eight hex digits.
                    String entry = String.format("0x%08x com_telmeria_shopifybasics:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
                    assertTrue(entry, table.contains(entry));
                }
    }

}
