/*
 * Implements SharedPreferences over an optional backing store. Reads go through lookup, which
 * remembers the first answer per key, including a marker for keys that were missing; getAll
 * overlays that memory on the store's full map. Edits made through CachedEditor go straight to the
 * store's editor and are copied into the memory cache on commit or apply. attach swaps the store
 * and empties the cache; listeners are handed to the store alone, so with no store none are
 * registered. The cache and store are guarded by this instance's monitor, which the editor also
 * takes.
 */
package tc.android.util;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences in front of another store: each value read is kept in memory, and edits go to
 * the memory cache and to the attached store. attach() switches to another store and drops the
 * cache. Without an attached store it works from memory alone.
 */
public class MemoryCachedPreference implements SharedPreferences {

    /** Marks a key known to be absent from the store. */
    private static final Object ABSENT = new Object();

    /**
     * Holds either a stored value or ABSENT, never null, because lookup treats a null result from
     * the map as "not looked up yet".
     */
    private final Map<String, Object> cache = new HashMap<>();
    @Nullable
    private SharedPreferences store;

    public MemoryCachedPreference() {
    }

    /**
     * An editor made before this call keeps the old store's editor, but its commit or apply writes
     * into this newly cleared cache.
     */
    public synchronized void attach(@Nullable SharedPreferences store) {
        this.store = store;
        cache.clear();
    }

    /**
     * The value for key, read from the store on first use; ABSENT when there is none.
     */
    private synchronized Object lookup(String key) {
        Object value = cache.get(key);
        if (value == null) {
            value = ABSENT;
            // contains() is checked first so that a key whose map value is null is told apart from
            // one never seen; both end up cached as ABSENT.
            if (store != null && store.contains(key)) {
                Object stored = store.getAll().get(key);
                if (stored != null) {
                    value = stored;
                }
            }
            // Even ABSENT is cached, so a later change written to the store without going through
            // this class is not seen until attach.
            cache.put(key, value);
        }
        return value;
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        // Starts from the store's whole map, then cache entries win: store {a=1, b=2} with cache
        // {a=ABSENT, c=3} gives {b=2, c=3}; unlike the getters, nothing here is added to the
        // cache.
        Map<String, Object> all = new HashMap<>();
        if (store != null) {
            all.putAll(store.getAll());
        }
        for (Map.Entry<String, Object> entry : cache.entrySet()) {
            if (entry.getValue() == ABSENT) {
                all.remove(entry.getKey());
            } else {
                all.put(entry.getKey(), entry.getValue());
            }
        }
        return all;
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        Object value = lookup(key);
        // A value of another type under this key makes the cast throw ClassCastException; the
        // other typed getters behave alike.
        return value == ABSENT ? defValue : (String) value;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        Object value = lookup(key);
        // Returns a copy, so a caller changing the set cannot change the cached one.
        return value == ABSENT ? defValues : new HashSet<>((Set<String>) value);
    }

    @Override
    public int getInt(String key, int defValue) {
        Object value = lookup(key);
        // Unboxing the cached Integer; a key holding a Long here throws rather than converting.
        return value == ABSENT ? defValue : (Integer) value;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = lookup(key);
        return value == ABSENT ? defValue : (Long) value;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = lookup(key);
        return value == ABSENT ? defValue : (Float) value;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = lookup(key);
        return value == ABSENT ? defValue : (Boolean) value;
    }

    @Override
    public boolean contains(String key) {
        // Also fills the cache for key, like the getters.
        return lookup(key) != ABSENT;
    }

    @Override
    public synchronized Editor edit() {
        // The store's editor is taken now; with no store, edits change only the memory cache.
        return new CachedEditor(store != null ? store.edit() : null);
    }

    @Override
    public synchronized void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        if (store != null) {
            store.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    public synchronized void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        if (store != null) {
            store.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    /**
     * Collects changes; commit/apply put them into the cache and hand them to the store's editor.
     */
    private final class CachedEditor implements Editor {
        @Nullable
        private final Editor storeEditor;
        /**
         * Pending changes per key, ABSENT for removal; a later put for the same key replaces the
         * earlier one.
         */
        private final Map<String, Object> changes = new HashMap<>();
        private boolean clear;

        CachedEditor(@Nullable Editor storeEditor) {
            this.storeEditor = storeEditor;
        }

        private Editor put(String key, @Nullable Object value) {
            // A null value is stored as ABSENT, so putString(key, null) acts on the cache like
            // remove(key).
            changes.put(key, value == null ? ABSENT : value);
            return this;
        }

        @Override
        public Editor putString(String key, @Nullable String value) {
            if (storeEditor != null) storeEditor.putString(key, value);
            return put(key, value);
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> values) {
            if (storeEditor != null) storeEditor.putStringSet(key, values);
            // A copy is kept so the caller changing its set before commit does not alter what
            // reaches the cache.
            return put(key, values == null ? null : new HashSet<>(values));
        }

        @Override
        public Editor putInt(String key, int value) {
            if (storeEditor != null) storeEditor.putInt(key, value);
            return put(key, value);
        }

        @Override
        public Editor putLong(String key, long value) {
            if (storeEditor != null) storeEditor.putLong(key, value);
            return put(key, value);
        }

        @Override
        public Editor putFloat(String key, float value) {
            if (storeEditor != null) storeEditor.putFloat(key, value);
            return put(key, value);
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            if (storeEditor != null) storeEditor.putBoolean(key, value);
            return put(key, value);
        }

        @Override
        public Editor remove(String key) {
            if (storeEditor != null) storeEditor.remove(key);
            return put(key, null);
        }

        @Override
        public Editor clear() {
            if (storeEditor != null) storeEditor.clear();
            // Only flagged here; applyToCache clears before writing changes, so
            // clear().putInt("a", 1) leaves "a" cached and every other key read afresh from the
            // store.
            clear = true;
            return this;
        }

        private void applyToCache() {
            synchronized (MemoryCachedPreference.this) {
                if (clear) {
                    // Everything the store held is gone; keys read later are looked up afresh.
                    cache.clear();
                }
                cache.putAll(changes);
            }
        }

        @Override
        public boolean commit() {
            synchronized (MemoryCachedPreference.this) {
                // The cache is updated before, and whatever the result of, the store's commit; the
                // return value reports the store alone and is true when there is no store.
                applyToCache();
                return storeEditor == null || storeEditor.commit();
            }
        }

        @Override
        public void apply() {
            // Holding the monitor keeps the cache update and the hand-off to the store's editor
            // together against concurrent lookups.
            synchronized (MemoryCachedPreference.this) {
                applyToCache();
                if (storeEditor != null) {
                    storeEditor.apply();
                }
            }
        }
    }
}
