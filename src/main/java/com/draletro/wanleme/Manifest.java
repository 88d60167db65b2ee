/*
 * Holds the app's custom push message permission name as a string constant in a nested permission
 * class.
 */
package com.draletro.wanleme;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.draletro.wanleme.permission.JPUSH_MESSAGE";
  }
}
