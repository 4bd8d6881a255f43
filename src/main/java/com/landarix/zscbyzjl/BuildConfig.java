package com.landarix.zscbyzjl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landarix.zscbyzjl.hykb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hykb";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.11";
}
