/*
 * Registers the app's two native modules with React Native: each call to createNativeModules
 * builds a new FyberManager and a new TapjoyManager on the given context, and the package offers
 * no view managers.
 */
package com.lanrelio.vacilapp;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The package the app hands to React Native: it creates the FyberManager and TapjoyManager modules.
 */
public class VacilappPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList gives a fixed-size list, so callers can read the modules but cannot add or
        // remove any.
        return Arrays.asList(new FyberManager(reactContext), new TapjoyManager(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The list from Collections.emptyList is shared and immutable, so callers must not try to
        // add to it.
        return Collections.emptyList();
    }
}
