/*
 * Opens the lens screen in voice mode with the needed permissions granted and a speech recognition
 * service registered. It then feeds recognizer callbacks through Robolectric's shadow recognizer
 * and advances the main looper's clock. The tests cover three cases: a final result opens the
 * search result screen; a partial result becomes final after 1.5 s and the page is removed; and no
 * search opens once the page is paused before that delay ends.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.Fragment;

import com.minolio.base.SsgApplication;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.StyleLensLoader;
import unnamed.TryApplication;

/** Job 7, voice search: what the recognizer hears becomes the keyword of the search result screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class StyleGoogleVoiceSearchFragmentTest {

    /**
     * Returns the voice page only after checking that the recognizer was started, so every test
     * begins from a listening page.
     */
    private static StyleGoogleVoiceSearchFragment openVoiceSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO);
        // the device's speech recognition service, as a phone has one
        ResolveInfo recognitionService = new ResolveInfo();
        recognitionService.serviceInfo = new ServiceInfo();
        recognitionService.serviceInfo.packageName = "com.example.speech";
        recognitionService.serviceInfo.name = "com.example.speech.RecognitionService";
        // Registering a service for RecognitionService.SERVICE_INTERFACE lets a package-manager
        // query for recognition services find one; without it the device would appear to have no
        // recognizer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognitionService);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The looper is idled after the activity is set up and again after loading the lens, so
        // each step's posted fragment work has run before the next step reads the top fragment.
        shadowOf(Looper.getMainLooper()).idle();
        StyleLensLoader.loadStyleLensMain(DisplayMallProvider.getTopDisplayMall(), StyleLenseMainFragment.MODE_VOICE);
        shadowOf(Looper.getMainLooper()).idle();
        StyleLenseMainFragment lens = (StyleLenseMainFragment) FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        StyleGoogleVoiceSearchFragment voice = (StyleGoogleVoiceSearchFragment) lens.currentFragment;
        // the page has started the recognizer listening
        assertNotNull(shadowOf(voice.speechRecognizer).getLastRecognizerIntent());
        return voice;
    }

    /**
     * Wraps one string as the recognizer's result list under RESULTS_RECOGNITION, the key a
     * results bundle uses.
     */
    private static Bundle heard(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return results;
    }

    @Test
    public void spokenWordsOpenTheSearchResultForTheJoinedKeyword() {
        StyleGoogleVoiceSearchFragment voice = openVoiceSearch();
        // onBeginningOfSpeech is called directly on the page's listener before any result is fed,
        // matching a recognizer's call order.
        voice.recognitionListener.onBeginningOfSpeech();
        shadowOf(voice.speechRecognizer).triggerOnResults(heard("red running shoes"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Fragment top = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        assertTrue(top instanceof SearchResultModuleContainerFragment);
        // Heard as three words, red running shoes, the query is expected with the spaces dropped:
        // redrunningshoes.
        assertEquals("redrunningshoes", top.getArguments().<SearchInfo>getParcelable("BUNDLE_KEY_SEARCH_INFO").getQuery());
    }

    @Test
    public void partialResultIsTakenAsFinalWhenNothingNewerComes() {
        StyleGoogleVoiceSearchFragment voice = openVoiceSearch();
        voice.recognitionListener.onBeginningOfSpeech();
        shadowOf(voice.speechRecognizer).triggerOnPartialResults(heard("milk"));
        // Right after the partial result the state is still STARTING; only the 1500 ms advance
        // below brings STOP, the text milk and the page's removal.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StyleGoogleVoiceSearchFragment.RecognitionState.STARTING, voice.state);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(StyleGoogleVoiceSearchFragment.RecognitionState.STOP, voice.state);
        assertEquals("milk", voice.recognizedText);
        assertTrue(voice.isRemoving() || !voice.isAdded());
    }

    @Test
    public void partialResultOpensNoSearchOnceTheScreenIsPaused() {
        StyleGoogleVoiceSearchFragment voice = openVoiceSearch();
        voice.recognitionListener.onBeginningOfSpeech();
        shadowOf(voice.speechRecognizer).triggerOnPartialResults(heard("milk"));
        shadowOf(Looper.getMainLooper()).idle();
        // onPause is called directly before the 1.5 s advance; the page must then open no result
        // screen and stay added.
        voice.onPause(); // the user leaves the screen before 1.5 s pass

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext) instanceof SearchResultModuleContainerFragment);
        assertTrue(voice.isAdded() && !voice.isRemoving());
    }
}
