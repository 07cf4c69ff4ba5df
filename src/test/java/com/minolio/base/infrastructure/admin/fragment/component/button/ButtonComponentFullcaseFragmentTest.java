package com.minolio.base.infrastructure.admin.fragment.component.button;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ButtonComponentTestDao;
import unnamed.ButtonDivision;
import unnamed.CornerType;
import unnamed.FragmentManagerUtils;
import unnamed.SealedState;
import unnamed.TryApplication;

/** Admin, every button case: the screen made again by the system, from its arguments alone, still lists every case. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ButtonComponentFullcaseFragmentTest {

    @Test
    public void screenMadeAgainFromItsArgumentsListsEveryCase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ButtonComponentFullcaseFragment first = ButtonComponentFullcaseFragment.Companion.newInstance(new ButtonComponentTestDao(ButtonDivision.XS_OLD));

        // as the system makes it again: a new instance of its class, given only its arguments
        ButtonComponentFullcaseFragment again = new ButtonComponentFullcaseFragment();
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        shadowOf(Looper.getMainLooper()).idle();

        // per division: its name, one row per corner type and one per state
        int rowsPerDivision = 1 + CornerType.values().length + SealedState.class.getClasses().length;
        assertEquals(ButtonDivision.values().length * rowsPerDivision, ((RecyclerView) again.getView()).getAdapter().getItemCount());
    }
}
