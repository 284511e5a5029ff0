/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.valdavio.utils;

public final class MyApplication_ComponentTreeDeps {
}
