// For the Robolectric host only: the Android 16 class that its WallpaperManager shadow names in its signatures; the SDK 35 android-all lacks it, so without it any WallpaperManager use fails to load.
package android.app.wallpaper;

public final class WallpaperDescription {
}
