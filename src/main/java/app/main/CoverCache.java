/*
 * Bounded map from normalized "artist - title" keys to CoverArt results, used by StreamUpdater as
 * MetadataFetcher.coverCache. The typed overrides answer false, null or the given default for keys
 * that aren't Strings instead of passing them on. Null values are allowed, so a lookup that found
 * nothing can be stored.
 */
package app.main;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CoverCache extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Null counts as an acceptable value because lookups that found nothing are stored as
        // null.
        boolean wrongType;
        if (value == null) {
            wrongType = false;
        } else {
            wrongType = !(value instanceof CoverArt);
        }
        if (wrongType) {
            return false;
        }
        return super.containsValue((CoverArt) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // Returns null both for a missing key and for a stored null; callers tell these apart with
        // containsKey.
        return (CoverArt) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (CoverArt) super.getOrDefault((String) key, (CoverArt) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (CoverArt) super.remove((String) key);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        Intrinsics.checkNotNullParameter(eldest, "eldest");
        // LinkedHashMap calls this after each insertion; once size passes 300 the eldest entry is
        // dropped, keeping the map at 300 entries. Which entry is eldest depends on the
        // accessOrder given to the constructor: insertion order when false, least recently
        // accessed when true.
        return super.size() > 300;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        boolean wrongType;
        if (key instanceof String) {
            if (value == null) {
                wrongType = false;
            } else {
                wrongType = !(value instanceof CoverArt);
            }
            if (!wrongType) {
                return super.remove((String) key, (CoverArt) value);
            }
        }
        return false;
    }

    public CoverCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
