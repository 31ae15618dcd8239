package com.melvotix.ai.photoeditor.collagemaker;

/**
 * Build constants of the app (Gradle generates this class; the Maven build has it written out).
 * The build here is the production flavour.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.melvotix.ai.photoeditor.collagemaker";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "appProd";
    public static final boolean env_dev = false;

    private BuildConfig() {
    }
}
