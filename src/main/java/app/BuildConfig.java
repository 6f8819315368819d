package app;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.app";
  
  public static final String BUILD_TYPE = "release";
  public static final String REST_API = "https://api.vendor.example/";
  public static final String GITHASH = "7051399f2";
  public static final String DATETIME = "01-15-2025 14:25";

  public static final int VERSION_CODE = 657;
  public static final String VERSION_NAME = "5.0.19";
}
