package com.base.config;

/** Values the base library shares with the app at run time. */
public class BPConfig {
    /** Width of the screen in pixels, set by BaseActivity when a screen is created. */
    public static int SCREEN_WIDTH;
    /** The backend's base URL that MCBaseAPI prefixes to every path; the app sets it at start. */
    public static String BASE_URL = "";
}
