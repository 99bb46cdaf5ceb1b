package com.ralrelin.tools;

import java.util.ArrayList;

/**
 * Handles my menu navigation needs
 * Note this uses a String.
 */
public class SimpleMenuHandler
{
    private ArrayList<String> menuItems;
    private int currentItem = 0;
    private boolean looping = true;
    
    public SimpleMenuHandler(ArrayList<String> menuItems,boolean looping) {
        // The caller's list is kept as given, so outside changes to it change the menu.
        this.menuItems = menuItems;
        this.looping = looping;
    }
    
    /**
     * @return Whether it was able to navigate to the next item.
     */
    public boolean next() {
        if (looping) {
            // In looping mode the last item wraps to the first; with 3 items, index 2 goes to 0.
            if (currentItem == menuItems.size() -1) {
                currentItem = 0;
                return true;
            }
            currentItem += 1;
            return true;
        }
        
        // Without looping, the selection stays on the last item and reports failure.
        if (currentItem == menuItems.size() -1) {
            return false;
        }
        
        currentItem += 1;
        return true;
    }
    
    /**
     * @return Whether it was able to navigate back.
     */
    public boolean previous() {
        if (looping) {
            if (currentItem == 0) {
                // Going back from the first item wraps to the last; with 3 items, index 0 goes to
                // 2.
                currentItem = menuItems.size() -1;
                return true;
            }
            currentItem -= 1;
            return true;
        }
        
        if (currentItem == 0) {
            return false;
        }
        
        currentItem -= 1;
        return true;
    }
    
    public void addItem(String item) {
        menuItems.add(item);
    }
    
    /**
     * Inserting exactly at the selected index leaves the index unchanged, so the new item becomes
     * the selection.
     */
    public void addItemAt(String item,int at) {
        // Keep the selection on the same item when inserting before it
        if (at < currentItem) {
            currentItem += 1;
        }
        menuItems.add(at,item);
    }
    
    public ArrayList<String> getMenuItems() {
        return menuItems;
    }
    
    public int getCurrentItem() {
        return currentItem;
    }
    
    public String getCurrentName() {
        return menuItems.get(currentItem);
    }
}
