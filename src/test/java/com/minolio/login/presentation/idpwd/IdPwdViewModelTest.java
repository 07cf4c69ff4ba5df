/*
 * Drives IdPwdViewModel's token login against a TokenLoginSendBox lambda that records every Params
 * it receives and answers with a FAIL MemberResponse wrapped in ErrorResult. The recorded list
 * lets the tests count requests and read each one's tokens, login type and retry flag, while the
 * fail code in each answer decides whether the model sends again. Each login test first marks the
 * active network as having internet capability, then idles the main looper so the collected flows
 * finish before the assertions. The login-type test flips AppPreferences flags between calls, so
 * its result depends on the order they are set.
 */
package com.minolio.login.presentation.idpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.minolio.login.data.entity.MemberResponse;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import unnamed.AppPreferences;
import unnamed.ErrorResult;
import unnamed.LoginFacade;
import unnamed.ResultBase;
import unnamed.TokenLoginSendBox;
import unnamed.TokenLoginUseCase;
import unnamed.TryApplication;

/** Sign-in: the token login sends the stored tokens and login type, and asks again once when the server wants a token refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class IdPwdViewModelTest {

    /**
     * Every Params passed to a send box, in call order; both server and the lambda in the second
     * test append here, and JUnit makes a new test instance per method, so each test starts with
     * an empty list.
     */
    private final List<TokenLoginUseCase.Params> sent = new ArrayList<>();

    private final TokenLoginSendBox server = params -> {
        sent.add(params);
        // The fail code depends on how many requests came before: the first answer asks for a
        // token refresh and every later one reports EXPIRED, so one retry ends on EXPIRED.
        String failCode = sent.size() == 1 ? "TOKEN_REFRESH" : "EXPIRED";
        return FlowKt.flowOf(new ErrorResult<>(Response.success(
                new MemberResponse<Object>("FAIL", "", null, failCode, null, null))));
    };

    @Test
    public void tokenLoginSendsStoredTokensAndRetriesOnceOnTokenRefresh() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // Stores the tokens the first request must carry; the assertions below read the first
        // argument back as the refresh token and the second as the auth token.
        LoginFacade.updateToken("refresh-1", "auth-1");
        // Auto login on, which the last test shows yields login type AUTO when not reloading.
        AppPreferences.setUseAutoLogin(true);
        IdPwdViewModel model = new IdPwdViewModel(new unnamed.LoginFlowUseCase(), server);

        model.tokenLogin("pc-1", "echo", false, "N", null);
        // Runs the queued main-thread work so both sends and the posted result complete before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Two requests: the original with retry N, then exactly one resend with retry Y after the
        // TOKEN_REFRESH answer.
        assertEquals(2, sent.size());
        assertEquals("auth-1", sent.get(0).getAuthToken());
        assertEquals("refresh-1", sent.get(0).getRefreshToken());
        assertEquals("AUTO", sent.get(0).getLoginType());
        assertEquals("N", sent.get(0).getRetry());
        assertEquals("Y", sent.get(1).getRetry());
        // The result shown is the answer to the resend, so its fail code is EXPIRED, not
        // TOKEN_REFRESH.
        Object shown = model.getTokenResult().getValue().getContentIfNotHandled();
        assertTrue(shown instanceof ErrorResult);
        assertEquals("EXPIRED", ((MemberResponse<?>) ((ErrorResult<?>) shown).getBody()).getResultFailCode());
    }

    @Test
    public void tokenLoginAsksOnlyOnceMoreWhenTheServerKeepsAskingForARefresh() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        TokenLoginSendBox refreshing = params -> {
            sent.add(params);
            // Answers TOKEN_REFRESH for the first five calls, so a model that kept retrying on
            // that code would send more than twice.
            String failCode = sent.size() <= 5 ? "TOKEN_REFRESH" : "EXPIRED";
            return FlowKt.flowOf(new ErrorResult<>(Response.success(
                    new MemberResponse<Object>("FAIL", "", null, failCode, null, null))));
        };
        IdPwdViewModel model = new IdPwdViewModel(new unnamed.LoginFlowUseCase(), refreshing);

        model.tokenLogin("pc-1", "echo", false, "N", null);
        shadowOf(Looper.getMainLooper()).idle();

        // Only one resend even though the second answer still asks for a refresh, and that second
        // answer is what the model shows.
        assertEquals(2, sent.size());
        Object shown = model.getTokenResult().getValue().getContentIfNotHandled();
        assertEquals("TOKEN_REFRESH", ((MemberResponse<?>) ((ErrorResult<?>) shown).getBody()).getResultFailCode());
    }

    @Test
    public void loginTypeIsReloadThenAutoThenBiometricThenIdAndPassword() {
        IdPwdViewModel model = new IdPwdViewModel(new unnamed.LoginFlowUseCase(), server);
        AppPreferences.setUseAutoLogin(true);
        AppPreferences.setUseBioLogin(true);
        // Reload takes precedence even with auto and biometric login both on.
        assertEquals("RELOAD", model.getLoginType(true));
        assertEquals("AUTO", model.getLoginType(false));
        AppPreferences.setUseAutoLogin(false);
        // With auto off, biometric comes next; with both off the type falls back to IDPWD.
        assertEquals("BIO", model.getLoginType(false));
        AppPreferences.setUseBioLogin(false);
        assertEquals("IDPWD", model.getLoginType(false));
    }
}
