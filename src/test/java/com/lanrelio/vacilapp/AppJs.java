/*
 * Plays the React Native host in Robolectric tests. The constructor builds a running activity,
 * makes it the context's current one, then asks VacilappPackage for its modules and indexes them
 * by getName. await hands a module call a promise that records how it was settled. It sees only
 * settlements made before the call returns; otherwise it gives the marker "not settled".
 */
package com.lanrelio.vacilapp;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Does React Native's part for the tests and the example: an activity made current on a context,
 * and the modules that VacilappPackage creates on it, by their names.
 */
class AppJs {
    final ReactApplicationContext context;
    /**
     * Keyed by getName, so a second module reporting the same name would replace the first.
     */
    final Map<String, NativeModule> modules = new HashMap<>();

    AppJs() {
        // setup() takes the activity through create, start and resume, so activities it starts are
        // recorded on its Robolectric shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ReactApplicationContext(activity.getApplication());
        // Modules find this activity through getCurrentActivity; a test can later pass null here
        // to leave them without one.
        context.onHostResume(activity);
        for (NativeModule module : new VacilappPackage().createNativeModules(context)) {
            modules.put(module.getName(), module);
        }
    }

    /** Calls a module's method with a promise, as JS awaits it, and gives what it was settled with. */
    static Object await(Consumer<Promise> call) {
        // The one-element array lets the anonymous promise write back. A later settlement
        // overwrites an earlier one. For example, reject("404", "Content not available") leaves
        // "rejected 404: Content not available".
        Object[] settled = {"not settled"};
        call.accept(new Promise() {
            @Override
            public void resolve(Object value) {
                settled[0] = value;
            }

            @Override
            public void reject(String code, String message) {
                settled[0] = "rejected " + code + ": " + message;
            }
        });
        return settled[0];
    }
}
