/*
 * Checks SimpleMenuHandler's moves with and without wrap-around, and how inserting items shifts
 * the selection, each time on a fresh menu of a, b and c.
 */
package com.ralrelin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SimpleMenuHandlerTest
{
    private SimpleMenuHandler menu(boolean looping) {
        return new SimpleMenuHandler(new ArrayList<String>(Arrays.asList("a", "b", "c")), looping);
    }

    @Test
    public void loopingMenuWrapsAtBothEnds() {
        SimpleMenuHandler menu = menu(true);
        // From item 0, previous wraps to the last item, and next wraps back to 0.
        assertTrue(menu.previous());
        assertEquals("c", menu.getCurrentName());
        assertTrue(menu.next());
        assertEquals(0, menu.getCurrentItem());
    }

    @Test
    public void plainMenuRefusesToPassItsEnds() {
        SimpleMenuHandler menu = menu(false);
        // Without looping, a move past either end returns false, and after the refused next, c is
        // still selected.
        assertFalse(menu.previous());
        assertTrue(menu.next());
        assertTrue(menu.next());
        assertFalse(menu.next());
        assertEquals("c", menu.getCurrentName());
    }

    @Test
    public void insertingKeepsTheSelectedItem() {
        SimpleMenuHandler menu = menu(true);
        menu.next();
        // With b selected, inserting before it keeps b selected. Inserting at b's new index 2
        // selects the new item instead.
        menu.addItemAt("before", 0);
        assertEquals("b", menu.getCurrentName());
        menu.addItemAt("at", 2);
        assertEquals("at", menu.getCurrentName());
        menu.addItem("last");
        assertEquals(Arrays.asList("before", "a", "at", "b", "c", "last"), menu.getMenuItems());
    }
}
