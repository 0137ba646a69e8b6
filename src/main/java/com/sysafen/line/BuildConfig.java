package com.sysafen.line;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sysafen.line";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10900;
  public static final String VERSION_NAME = "1.0.900";
  // Fields from build type: release
  public static final String BASE_URL = "https://gateway.backend.example/tmc-app/";
}
