/*
 * Keeps one shared set of junk entries for a clean screen and answers size and selection questions
 * about them. The scan started by scanJunk refills a flat list of every entry, then indexItems
 * groups the same entries into per-type lists in a map keyed by getType(). The size and selection
 * methods read one view or the other. Both collections are static, so every caller sees the same
 * data, and the map stays empty from the start of a scan until that scan reindexes.
 */
package com.ixverex.wifi_fast.module.junkclean;

import kotlin.jvm.functions.Function1;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import com.ads.nativead.JunkEntry;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class JunkScanner {
    public static final JunkScanner instance = new JunkScanner();
    public static final JunkScanner INSTANCE = instance;
    private static final ConcurrentHashMap<Integer, ArrayList<JunkEntry>> itemsByType = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<JunkEntry> allItems = new CopyOnWriteArrayList<>();

    private JunkScanner() {
    }

    /**
     * Appends each entry to the list for its type and creates the list the first time a type is
     * seen. It never clears the map, so it relies on the scan having emptied it first; a second
     * call without that would add every entry again.
     */
    private final void indexItems() {
        for (JunkEntry item : allItems) {
            ConcurrentHashMap<Integer, ArrayList<JunkEntry>> map = itemsByType;
            ArrayList<JunkEntry> list = map.get(item.getType());
            if (list == null) {
                ArrayList<JunkEntry> created = new ArrayList<>();
                created.add(item);
                map.put(item.getType(), created);
            } else {
                list.add(item);
            }
        }
    }

    // Static accessors used by the scan coroutine.
    public static final void reindex(JunkScanner scanner) {
        // The scanner argument is ignored here and in the two getters below, which all act on the
        // static collections.
        scanner.indexItems();
    }

    public static final CopyOnWriteArrayList getAllItems(JunkScanner scanner) {
        return allItems;
    }

    public static final ConcurrentHashMap getItemsByType(JunkScanner scanner) {
        return itemsByType;
    }

    /**
     * Sets every entry of one type to the given state; a type with no list, as before any scan
     * finishes, is left unchanged.
     */
    public final void setTypeSelected(int type, boolean active) {
        ArrayList<JunkEntry> list = itemsByType.get(type);
        if (list != null) {
            for (JunkEntry item : list) {
                item.setActive(active);
            }
        }
    }

    /**
     * Adds up getSize() for entries of this type whose isActive() is false, and gives 0 when the
     * type has no list.
     */
    public final long sizeOfUnselected(int type) {
        long total = 0;

        ArrayList<JunkEntry> list = itemsByType.get(type);
        if (list != null) {
            for (JunkEntry item : list) {
                if (!item.isActive()) total += item.getSize();
            }
        }
        return total;
    }

    /**
     * Returns the stored list itself, so changes to it show in the map; for an unknown type a new
     * empty list is returned that is never put in the map.
     */
    public final List<JunkEntry> getItemsOfType(int type) {
        ArrayList<JunkEntry> list;
        list = itemsByType.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Matches on getCode() across the flat list rather than the map, so it also works before
     * reindexing.
     */
    public final void setItemsSelectedOfCode(int code, boolean active) {
        for (JunkEntry item : allItems) {
            if (item.getCode() == code) {
                item.setActive(active);
            }
        }
    }

    public final void scanJunk(Function1<? super List<JunkEntry>, RecyclerConfig> callback) {
        // Returns at once because the scan runs in GlobalScope on the IO dispatcher, so the
        // callback is later called on an IO thread, not the caller's.
        Preconditions.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanJunkListContinuation(callback, null));
    }

    // The entries still ticked (not ignored) over all types: what a clean removes.
    public final long sizeOfSelected() {
        long total = 0;
        // Uses the same isActive() == false test as sizeOfUnselected, but across every type.
        for (JunkEntry item : allItems) {
            if (!item.isActive()) total += item.getSize();
        }
        return total;
    }

    /**
     * Sums every entry of the type whatever its state; for example, entries of 31,457,280 and
     * 20,971,520 bytes give 52,428,800.
     */
    public final long sizeOfType(int type) {
        long total = 0;
        ArrayList<JunkEntry> list = itemsByType.get(type);
        if (list != null) {
            for (JunkEntry item : list) {
                total += item.getSize();
            }
        }
        return total;
    }
}
