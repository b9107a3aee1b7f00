// Stand-in for React Native's WritableMap: the object a promise hands back to JS.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Unlike React Native's interface, a HashMap, so Map.of comparisons work.
 */
public class WritableMap extends HashMap<String, Object> {
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}
