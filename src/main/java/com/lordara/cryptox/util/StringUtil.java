/*
 * Appends indentation for nested toString() output. Each tab level adds four spaces, and a tab of
 * zero or less adds nothing, for both StringBuffer and StringBuilder.
 */
package com.lordara.cryptox.util;

/**
 * String helpers for the toString() output of the ASN.1 and X.509 classes.
 */
public final class StringUtil {
  private static final String INDENT = "    ";

  private StringUtil() {
  }

  /** Appends tab levels of indentation. */
  public static void indent(StringBuffer sb, int tab) {
    for (int i = 0; i < tab; i++) sb.append(INDENT);
  }

  /** Appends tab levels of indentation. */
  public static void indent(StringBuilder sb, int tab) {
    for (int i = 0; i < tab; i++) sb.append(INDENT);
  }
}
