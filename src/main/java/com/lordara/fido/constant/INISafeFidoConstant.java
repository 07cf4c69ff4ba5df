/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package com.lordara.fido.constant;

public interface INISafeFidoConstant {
}
