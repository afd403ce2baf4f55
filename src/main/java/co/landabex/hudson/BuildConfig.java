package co.landabex.hudson;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "co.landabex.hudson";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.21";
}
