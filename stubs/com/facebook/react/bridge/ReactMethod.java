// Stand-in for React Native's ReactMethod: marks the methods that JS calls.
package com.facebook.react.bridge;

/**
 * Lacks React Native's runtime retention, so reflection can't see it.
 */
public @interface ReactMethod {
}
