package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 class even on SDK 35; without
 * it the first WallpaperManager call fails. Test class path only.
 */
public final class WallpaperDescription {}
