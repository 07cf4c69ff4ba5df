/*
 * Defines the single entry point that each power-up self-test group implements.
 */
package com.lordara.provider.crypto;

/**
 * One group of the module's power-up self tests; {@link #selfTest()} throws
 * {@link com.lordara.cryptox.KSXRuntimeException} when a test fails.
 */
public interface SelfTestCase {
  void selfTest();
}
