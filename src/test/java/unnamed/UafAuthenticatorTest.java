/*
 * Registers once with a full RegisterCmd, checks that the key alias keyAlias + "new" exists, then
 * sends a register-command TLV with an empty body and checks that the alias is still there. The
 * authenticator's user verification is overridden to succeed at once, so no prompt is needed.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

import com.lordara.fido.authenticator.process.ASMProcessListener;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.structure.RegisterCmd;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.KeyManager;
import com.lordara.provider.crypto.LordaraProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.Security;

/**
 * The authenticator's registration: a register command that fails keeps the key that the last
 * registration made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class UafAuthenticatorTest {

    /**
     * JCA providers live in the JVM-wide Security list, so entries added in other sandboxes are
     * removed before this class runs; removeProvider returns silently when a name is not
     * installed.
     */
    @BeforeClass
    public static void dropOtherSandboxesProviders() {
        // JCA providers are JVM-wide: TryApplication registers this sandbox's own AndroidKeyStore
        Security.removeProvider(LordaraProvider.NAME);
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void aRegisterCommandWithoutItsFieldsKeepsTheLastRegisteredKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Anonymous subclass: only requestUserVerification is replaced, so the rest of register
        // runs as in the app.
        UafAuthenticator authenticator = new UafAuthenticator() {
            @Override
            public void requestUserVerification(Object cryptoObject, byte[] keyHandle, int authMode,
                    ASMProcessListener.UserVerification userVerification) {
                // the user touches the sensor: the prompt's cipher encrypts the key handle
                try {
                    // The cipher's output over the key handle goes straight to the success
                    // callback, in place of the result a real sensor match would deliver; any
                    // failure fails the test.
                    userVerification.onAuthenticationSucceeded(((BiometricPrompt.CryptoObject) cryptoObject).getCipher().doFinal(keyHandle));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        // The command is serialized to raw TLV bytes and URL-safe Base64 encoded, the form
        // register takes; the final true is passed to both calls alike.
        authenticator.register(context, Base64.encodeUrl(new RegisterCmd((byte) 1, "https://m.shop.example".getBytes(),
                "challenge".getBytes(), "tester".getBytes(), (short) 0x3E07, new byte[32]).toRawData()), true);
        // The alias the first registration is expected to create, derived from the authenticator's
        // keyAlias field plus "new".
        String registeredKey = authenticator.keyAlias + "new";
        assertTrue(KeyManager.keystoreContainsAlias(registeredKey));

        // Carries the register-command tag but a zero-length value, so none of the command's
        // fields can be read from it.
        authenticator.register(context, Base64.encodeUrl(new UAF1TLV(TagsEnum.TAG_UAFV1_REGISTER_CMD.id, new byte[0]).toRawData()), true);

        assertTrue("the last registration's key is gone", KeyManager.keystoreContainsAlias(registeredKey));
    }
}
