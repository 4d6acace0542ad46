/*
 * Stand-in for the game runner's native bridge (com.yoyogames.runner), with only the members that the
 * extensions call. A posted async event is kept in EVENTS, for the start and the tests to read, and logged.
 */
package com.yoyogames.runner;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnerJNILib {

    /** One async event that reached the game: its number and its ds map, keys in insertion order. */
    public static final class AsyncEvent {
        public final int type;
        public final Map<String, Object> map;

        AsyncEvent(int type, Map<String, Object> map) {
            this.type = type;
            this.map = map;
        }

        @Override
        public String toString() {
            return type + " " + map;
        }
    }

    public static final List<AsyncEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static final Map<Integer, Map<String, Object>> maps = new HashMap<>();
    private static int nextMap = 0;

    /**
     * Ignores all three arrays and starts an empty map; the runner's own jCreateDsMap fills the
     * new map from them.
     */
    public static synchronized int jCreateDsMap(String[] keys, String[] strings, double[] doubles) {
        maps.put(nextMap, new LinkedHashMap<>());
        return nextMap++;
    }

    public static synchronized void dsMapAddString(int map, String key, String value) {
        maps.get(map).put(key, value);
    }

    public static void DsMapAddString(int map, String key, String value) {
        dsMapAddString(map, key, value);
    }

    public static synchronized void DsMapAddDouble(int map, String key, double value) {
        maps.get(map).put(key, value);
    }

    public static synchronized void CreateAsynEventWithDSMap(int map, int event) {
        AsyncEvent posted = new AsyncEvent(event, maps.remove(map));
        EVENTS.add(posted);
        Log.i("yoyo", "async event " + posted);
    }
}
