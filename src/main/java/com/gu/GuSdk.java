/*
 * Keeps a class loader in a static field, which otherClass.init sets.
 */
package com.gu;

public class GuSdk {
    public static ClassLoader mClassLoader;
}
