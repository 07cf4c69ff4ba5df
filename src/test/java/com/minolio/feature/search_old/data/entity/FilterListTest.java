/*
 * Checks that a my-size filter parsed from JSON keeps its name, flag, help text and child filters
 * after Total writes itself to a Parcel and its CREATOR reads it back.
 */
package com.minolio.feature.search_old.data.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search filters: a search result's filters as they travel through a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterListTest {

    @Test
    public void sizeFilterKeepsItsChildrenHelpAndFlagsThroughAParcel() {
        Total total = new Gson().fromJson("{\"mySizeFilterList\":[{\"key\":\"size\",\"name\":\"My size\",\"mySizeYn\":\"Y\","
                + "\"filterInfo\":{\"key\":\"size\",\"helpMsg1\":\"Pick your\",\"helpMsg2\":\"sizes\"},"
                + "\"filterList\":[{\"key\":\"size\",\"value\":\"95\",\"name\":\"M\"}]}]}", Total.class);
        Parcel parcel = Parcel.obtain();
        total.writeToParcel(parcel, 0);
        // Reading must start from the beginning, so the position is reset after writing; otherwise
        // createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        FilterList size = Total.CREATOR.createFromParcel(parcel).getMySizeFilterList().get(0);
        // Recycling returns the parcel to the pool once reading is done.
        parcel.recycle();

        assertEquals("My size", size.getName());
        assertEquals("Y", size.getMySizeYn());
        // The help message joins helpMsg1 and helpMsg2 from filterInfo with a space: "Pick your"
        // and "sizes" give "Pick your sizes".
        assertEquals("Pick your sizes", size.getHelpMessage());
        assertEquals("M", size.getFilterList().get(0).getName());
    }
}
