/*
 * Declares an empty interface with no status codes or other members.
 */
package com.lordara.fido.constant;

public interface StatusCode {
}
