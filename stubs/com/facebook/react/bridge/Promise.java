// Stand-in for React Native's Promise: how a module settles what JS awaits.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
