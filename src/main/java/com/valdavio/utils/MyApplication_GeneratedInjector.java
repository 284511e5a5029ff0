/*
 * Declares one method that receives a MyApplication instance to inject.
 */
package com.valdavio.utils;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
