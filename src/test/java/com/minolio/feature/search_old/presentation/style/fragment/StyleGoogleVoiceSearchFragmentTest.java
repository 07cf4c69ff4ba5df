package com.minolio.feature.search_old.presentation.style.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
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

    private static StyleGoogleVoiceSearchFragment openVoiceSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StyleLensLoader.loadStyleLensMain(DisplayMallProvider.getTopDisplayMall(), StyleLenseMainFragment.MODE_VOICE);
        shadowOf(Looper.getMainLooper()).idle();
        StyleLenseMainFragment lens = (StyleLenseMainFragment) FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        return (StyleGoogleVoiceSearchFragment) lens.currentFragment;
    }

    private static Bundle heard(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return results;
    }

    @Test
    public void spokenWordsOpenTheSearchResultForTheJoinedKeyword() {
        StyleGoogleVoiceSearchFragment voice = openVoiceSearch();
        voice.recognitionListener.onBeginningOfSpeech();
        voice.recognitionListener.onResults(heard("red running shoes"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Fragment top = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        assertTrue(top instanceof SearchResultModuleContainerFragment);
        assertEquals("redrunningshoes", top.getArguments().<SearchInfo>getParcelable("BUNDLE_KEY_SEARCH_INFO").getQuery());
    }

    @Test
    public void partialResultIsTakenAsFinalWhenNothingNewerComes() {
        StyleGoogleVoiceSearchFragment voice = openVoiceSearch();
        voice.recognitionListener.onBeginningOfSpeech();
        voice.recognitionListener.onPartialResults(heard("milk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StyleGoogleVoiceSearchFragment.RecognitionState.STARTING, voice.state);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(StyleGoogleVoiceSearchFragment.RecognitionState.STOP, voice.state);
        assertEquals("milk", voice.recognizedText);
        assertTrue(voice.isRemoving() || !voice.isAdded());
    }
}
