/*
 * Gives one static helper that parses a manifest-format stream with the platform's Manifest class
 * and copies the result into maps the caller owns.
 */
package com.lordara.provider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Jar manifest helpers for the module's integrity self check.
 */
public final class JarUtils {

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private JarUtils() {
  }

  /**
   * Reads a manifest (or signature file, which has the same syntax).
   *
   * @param mainAttributes receives the main section's attributes
   * @param entries        receives each named section: entry name to its Attributes
   * @param in             the manifest
   */
  @SuppressWarnings("unchecked")
  public static void readMFManifest(Attributes mainAttributes, Map entries, InputStream in)
      throws IOException {
    Manifest m = new Manifest(in);
    // putAll adds to whatever the caller's maps already hold; a key present in both keeps the
    // parsed value. The stream is not closed here.
    mainAttributes.putAll(m.getMainAttributes());
    entries.putAll(m.getEntries());
  }
}
