/*
 * Holds a single binding resource id, _all, fixed at 0.
 */
package com.sysafen.line;

public class  BR {
  public static final int _all = 0;
}
