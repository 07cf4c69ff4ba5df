/*
 * Wraps the platform biometric prompt and its capability checks in one object. On Android Q and
 * later it queries BiometricManager; below Q it uses FingerprintManagerCompat, and the constructor
 * fills in only the manager that matches the running version. start builds a BiometricPrompt once
 * from the text fields, then begins authentication with a fresh CancellationSignal, which stop
 * cancels. Each status method returns false when the manager it needs is absent.
 */
package com.lordara.fido.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lordara.fido.authenticator.AuthenticatorService;

@RequiresApi(api = Build.VERSION_CODES.P)
public class Biometric {
  public String title;
  public String subtitle;
  public String description;
  public String buttonText;

  public BiometricManager biometricManager;
  public BiometricPrompt prompt;
  public FingerprintManagerCompat fingerprintManager;
  public final Context context;

  /**
   * Replaced on each start and cleared by stop; null means this object has no authentication in
   * progress.
   */
  public CancellationSignal cancellationSignal;

  public Biometric(Context context) {
    this(context, "본인 인증");
  }

  /**
   * True only when usable hardware exists and at least one biometric is enrolled. Below Q, this
   * means fingerprint hardware is detected and fingerprints are enrolled.
   */
  public boolean available() {
    boolean canAuthenticate = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      canAuthenticate = (
        (biometricManager != null) &&
          (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
      );
    } else {
      canAuthenticate = (
        (fingerprintManager != null) &&
          (fingerprintManager.isHardwareDetected()) &&
          (fingerprintManager.hasEnrolledFingerprints())
      );
    }
    return canAuthenticate;
  }

  /**
   * Below Q this is the same test as noHardware, because FingerprintManagerCompat only reports
   * whether hardware is detected.
   */
  public boolean hwUnavailable() {
    boolean hwUnavailable = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      hwUnavailable = (
        (biometricManager != null) &&
          (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE)
      );
    } else {
      hwUnavailable = (
        (fingerprintManager != null) &&
          !fingerprintManager.isHardwareDetected()
      );
    }
    return hwUnavailable;
  }

  public boolean noHardware() {
    boolean noHardware = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      noHardware = (
        (biometricManager != null) &&
          (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
      );
    } else {
      noHardware = (
        (fingerprintManager != null) &&
          (!fingerprintManager.isHardwareDetected())
      );
    }
    return noHardware;
  }

  /**
   * Below Q the result depends only on hasEnrolledFingerprints, and hardware is not checked first.
   */
  public boolean noneEnrolled() {
    boolean noneEnrolled = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      noneEnrolled = (
        (biometricManager != null) &&
          (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
      );
    } else {
      noneEnrolled = (
        (fingerprintManager != null) &&
          (!fingerprintManager.hasEnrolledFingerprints())
      );
    }
    return noneEnrolled;
  }

  /**
   * The text setters affect the prompt only if they are called before the first start, because
   * start builds the prompt once and reuses it.
   */
  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setSubTitle(String subTitle) {
    this.subtitle = subTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void start(Object cryptoObject, BiometricPrompt.AuthenticationCallback authenticationCallback, AuthenticatorService authenticatorService) {
    // A null title, subtitle, description or button text falls back to the same defaults the
    // constructors use.
    if (prompt == null) {
      prompt =
        new BiometricPrompt.Builder(context)
          .setTitle(this.title != null ? this.title : "본인 인증")
          .setSubtitle(this.subtitle != null ? this.subtitle : "FIDO 본인 인증")
          .setDescription(this.description != null ? this.description : "바이오 인식을 통해 인증해 주세요")
          .setNegativeButton(
            this.buttonText != null ? this.buttonText : "취소",
            context.getMainExecutor(),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                // The listener captures the service passed to the first start call, so later
                // starts that reuse this prompt still cancel through that first service.
                authenticatorService.bioCancel();
              }
            })
          .build();
    }

    // A new signal is made per call because a cancelled CancellationSignal cannot be reused; stop
    // cancels whichever signal is current.
    cancellationSignal = new CancellationSignal();

    if (cryptoObject != null) {
      // A non-null cryptoObject must be a BiometricPrompt.CryptoObject, or this cast throws
      // ClassCastException.
      prompt.authenticate((BiometricPrompt.CryptoObject) cryptoObject, cancellationSignal, context.getMainExecutor(), authenticationCallback);
    } else {
      prompt.authenticate(cancellationSignal, context.getMainExecutor(), authenticationCallback);
    }
  }

  /**
   * Does nothing if no authentication was started. The field is nulled after cancel, so a second
   * call also does nothing.
   */
  public void stop() {
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
      cancellationSignal = null;
    }
  }

  /**
   * The shorter constructors chain down to the five-argument one and fill in the same default
   * texts that start falls back to.
   */
  public Biometric(Context context, String title) {
    this(context, title, "FIDO 본인 인증", "바이오 인식을 통해 인증해 주세요");
  }

  public Biometric(Context context, String title, String subtitle, String description) {
    this(context, title, subtitle, description, "취소");
  }

  public Biometric(Context context, String title, String subtitle, String description, String buttonText) {
    this.context = context;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.buttonText = buttonText;

    // Only one of the two managers is ever set, which is why each status method checks the manager
    // that matches the SDK level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      this.biometricManager = context.getSystemService(BiometricManager.class);
    } else {
      this.fingerprintManager = FingerprintManagerCompat.from(context);
    }
  }
}
