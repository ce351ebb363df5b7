/*
 * Lists the media types the picker handles, each pairing a MIME type string with its lower-case
 * file extensions. Static helpers build sets of constants and test MIME strings by prefix or exact
 * match. checkType matches a content uri against one constant, first by the resolver's MIME type
 * and then by the uri's file extension.
 */
package com.ixdevex.ppmediaselector;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The media types the picker can show, each with its MIME type and file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    THREEGPP2("video/3gpp2", "3g2", "3gpp2"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    TS("video/mp2ts", "ts"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final Set<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        // The varargs are copied into a HashSet for constant-time lookups in checkType.
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    public static boolean isImage(String mimeType) {
        // This is a prefix test, so any type starting with "image", including ones with no
        // constant here, counts as an image; null gives false.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String mimeType) {
        // Compares against GIF's toString, which is its MIME name, so only the exact string
        // "image/gif" matches; null gives false.
        return GIF.toString().equals(mimeType);
    }

    public Set<String> getExtensions() {
        // Callers get a read-only view and cannot change the constant's extension set.
        return Collections.unmodifiableSet(extensions);
    }

    @Override
    public String toString() {
        // Returns the MIME name rather than the constant name; isGif relies on this.
        return mimeTypeName;
    }

    /**
     * Whether the content at uri is of this type, by its MIME type or its file extension.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = resolver.getType(uri);
        // The resolver's type has to equal this constant's MIME name exactly; when it does not,
        // the extension is tried next.
        if (!TextUtils.isEmpty(type) && mimeTypeName.equals(type)) {
            return true;
        }
        // The extension is taken from the uri text and lower-cased before lookup, so a uri ending
        // in "photo.JPG" matches JPEG through "jpg".
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension != null && extensions.contains(extension.toLowerCase(Locale.US));
    }
}
